#!/usr/bin/env python3
"""Runs Debian's aapt over the app's resources and the AARs' (in list order): R for the app-side
packages, the resource apk that Robolectric loads, and for each AAR package an R with only its own
entries, numbered as the app's R.txt numbers them."""
import os, re, subprocess, sys

root, libs_target, target, packages = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4]
gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
libs = [l.split() for l in open(os.path.join(libs_target, 'aar-res', 'index.txt')) if l.strip()]
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '-S', os.path.join(root, 'src', 'main', 'res')]
for d, _ in libs:
    cmd += ['-S', d]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-J', gen, '-F', os.path.join(target, 'resources.ap_'), '--output-text-symbols', target,
        '--extra-packages', packages]
subprocess.run(cmd, check=True)

symbols = {}
for line in open(os.path.join(target, 'R.txt')):
    kind, rtype, name = line.split(' ', 3)[:3]
    symbols[(rtype, name)] = line.rstrip('\n')
app_packages = set(packages.split(':'))
done = set()
for d, package in libs:
    if package in app_packages or package in done or not os.path.exists(d + '.R.txt'):
        continue
    done.add(package)
    classes = {}
    for line in open(d + '.R.txt'):
        parts = line.split(' ', 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in symbols:
            continue
        kind, rtype, name, value = symbols[(parts[1], parts[2])].split(' ', 3)
        if kind == 'int[]':
            value = 'new int[] ' + value
        classes.setdefault(rtype, []).append('    public static %s %s = %s;' % (kind, name, value))
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, fields in classes.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(fields)))
        f.write('}\n')
