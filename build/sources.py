#!/usr/bin/env python3
"""Copies the first commit's sources (src/main/java) and the library replacements (stubs/java) into
one tree that Kotlin and javac both compile, leaving out the paths that build/exclude.txt lists."""
import os, shutil, sys

root, out = sys.argv[1], sys.argv[2]
excluded = set()
for line in open(os.path.join(root, 'build', 'exclude.txt')):
    line = line.split('#')[0].strip()
    if line:
        excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
for base in ('src/main/java', 'stubs/java'):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), top)
            if rel in excluded or os.path.join(base, rel) in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dest)
