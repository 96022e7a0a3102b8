#!/usr/bin/env python3
"""Unpacks the AARs that libs/pom.xml lists: classes into target/classes, resources into
target/aar-res/NN-name (rewritten so that Debian's aapt 1 accepts them), and an index of
'dir package' lines in list order (the resource priority)."""
import os, re, sys, shutil, zipfile

pom, target = sys.argv[1], sys.argv[2]
order = re.findall(r'<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>', open(pom).read())
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(res_root)

def new_version(folder):
    m = re.search(r'-v(\d+)', folder)
    return m and int(m.group(1)) >= 30

def rewrite(text, macros, kind):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<').replace('"@macro/' + name + '"', '"' + value + '"')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    if kind == 'layout':
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
    return text

index = []
for i, (artifact, version) in enumerate(order):
    aar = os.path.join(target, 'aars', '%s-%s.aar' % (artifact, version))
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                tmp = os.path.join(target, 'tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(n))
                with zipfile.ZipFile(tmp) as j:
                    for m in j.namelist():
                        if not m.startswith('META-INF/') or m.startswith('META-INF/services/') or m.endswith('.kotlin_module'):
                            j.extract(m, classes)
                os.remove(tmp)
        manifest = z.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res and 'R.txt' not in names:
            continue
        out = os.path.join(res_root, '%02d-%s' % (i, artifact))
        os.makedirs(out)
        if 'R.txt' in names:
            with open(out + '.R.txt', 'wb') as f:
                f.write(z.read('R.txt'))
        macros = {}
        for n in res:
            if n.split('/')[1].startswith('values'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                    macros[name] = value
        for n in res:
            folder = n.split('/')[1]
            if new_version(folder):
                continue
            data = z.read(n)
            if n.endswith('.xml'):
                data = rewrite(data.decode('utf-8'), macros, folder.split('-')[0]).encode('utf-8')
            dest = os.path.join(out, n[4:])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(data)
        index.append('%s %s' % (out, package))
with open(os.path.join(res_root, 'index.txt'), 'w') as f:
    f.write('\n'.join(index) + '\n')
