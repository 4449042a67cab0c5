#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1), the way the Android Gradle plugin would.

Run by Maven in `initialize`, after the AARs were copied to target/aars and target/test-aars:
  1. unpacks each AAR's classes.jar and libs/*.jar onto the class path (target/classes,
     target/test-classes for androidx.test), and its res/ into target/aar-res/<name>;
  2. rewrites the AAR resources once so that aapt v1 reads them (see README, "Build");
  3. pins the ids of the committed R.java with a generated public.xml;
  4. runs `aapt package` into target/resources.ap_ and the library R classes into
     target/generated-sources/r (the app's own R is the committed one, never aapt's);
  5. checks that aapt gave every entry of the committed R.java the same id;
  6. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

import arsc_remap

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PKG = 'ai.logo.maker.generator.designer'
R_JAVA = os.path.join(BASE, 'src/main/java', PKG.replace('.', '/'), 'R.java')
APP_RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ALLOW_MISSING = '--allow-missing=true' in sys.argv


def unpack_aars(aar_dir, classes_dir, res_root):
    packages = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(TARGET, 'aar-jars', name + '-' + entry.replace('/', '_'))
                    os.makedirs(os.path.dirname(jar), exist_ok=True)
                    with open(jar, 'wb') as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            # Kotlin finds top-level declarations through META-INF/*.kotlin_module.
                            if not c.endswith('/') and (not c.startswith('META-INF/') or c.endswith('.kotlin_module')):
                                j.extract(c, classes_dir)
            if res_root is None:
                continue
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if res:
                out = os.path.join(res_root, name)
                for e in res:
                    z.extract(e, out)
                rewrite(os.path.join(out, 'res'))
    return packages


def rewrite(res):
    """The one-time rewrites that aapt v1 needs in current AAR resources."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:  # API 30+ folders use framework names that API 29 lacks
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(res, '*/*.xml')):
        text = open(f, encoding='utf-8').read()
        new = text
        if '/values' in f:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'(<declare-styleable.*?</declare-styleable>)',
                         lambda m: re.sub(r'<attr (?:format="[^"]+" )?(name="android:[^"]+")(?: format="[^"]+")?',
                                           r'<attr \1', m.group(1)),
                         new, flags=re.S)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        for _ in range(5):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if '/layout' in f:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def committed_ids():
    """(type, name) -> id of every int resource of the committed R.java."""
    text = open(R_JAVA, encoding='utf-8').read()
    ids = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)private \1\(\)', text, re.S):
        if cls == 'styleable':
            continue
        for name, value in re.findall(r'public static int (\w+) = (\d+);', body):
            ids[(cls, name)] = int(value)
    return ids


def defined_resources(res_dirs):
    """(type, name) of the resources defined in the given res folders."""
    found = set()
    for res, d in [(r, d) for r in res_dirs if os.path.isdir(r) for d in os.listdir(r)]:
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if kind != 'values':
                found.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                        found.add(('id', i))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
            for tag, attrs in re.findall(r'<(\w[\w-]*)((?:\s+[\w:]+="[^"]*")*)\s*/?>', text):
                m = re.search(r'\bname="([^"]+)"', attrs)
                if not m:
                    continue
                t = re.search(r'\btype="([^"]+)"', attrs)
                kind2 = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if tag == 'item':
                    if not t:
                        continue
                    kind2 = t.group(1)
                if kind2 == 'attr' and 'format=' not in attrs and ':' not in m.group(1):
                    continue  # a use of an attr inside a styleable, not its definition
                found.add((kind2, m.group(1).replace('.', '_')))
    return found


def type_swap(ids):
    """aapt v1 wants attr first: {committed attr type id: 1, 1: committed attr type id}."""
    attr = next(v for (k, _), v in ids.items() if k == 'attr') >> 16 & 0xFF
    return {attr: 1, 1: attr}


def public_xml(ids, present, swap):
    out = os.path.join(TARGET, 'pinned-res/values')
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        res_name = name
        if kind == 'style':
            res_name = name.replace('_', '.')
        if kind == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
        elif (kind, name) not in present:
            continue
        lines.append(f'  <public type="{kind}" name="{res_name}" id="0x{arsc_remap.remap_id(value, swap):08x}"/>')
    lines.append('</resources>')
    open(os.path.join(out, 'public.xml'), 'w').write('\n'.join(lines) + '\n')


def main():
    for p in (FRAMEWORK, MANIFEST, R_JAVA):
        if not os.path.exists(p):
            sys.exit(f'aapt_link: {p} is missing (see README: apt-get install aapt android-framework-res)')
    aar_res = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(aar_res, ignore_errors=True)
    packages = unpack_aars(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'), aar_res)
    unpack_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'), None)

    ids = committed_ids()
    lib_res = sorted(glob.glob(os.path.join(aar_res, '*/res')))
    present = defined_resources([APP_RES] + lib_res)
    swap = type_swap(ids)
    public_xml(ids, present, swap)

    gen = os.path.join(TARGET, 'generated-sources/r')
    check = os.path.join(TARGET, 'r-check')
    for d in (gen, check):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    cmd += ['-S', os.path.join(TARGET, 'pinned-res')]
    for d in lib_res:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-J', check,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=BASE)
    if r.returncode != 0 and ALLOW_MISSING:
        # While resources are being written, link the libraries alone so that the code still compiles.
        sys.stderr.write(r.stdout + r.stderr + 'WARNING aapt_link: app resources left out after the errors above\n')
        bare = os.path.join(TARGET, 'bare/AndroidManifest.xml')
        os.makedirs(os.path.dirname(bare), exist_ok=True)
        open(bare, 'w').write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="{PKG}"/>')
        cmd = [bare if c == MANIFEST else c for c in cmd]
        cmd = [c for i, c in enumerate(cmd) if c != APP_RES and cmd[i + 1:i + 2] != [APP_RES]]
        r = subprocess.run(cmd, capture_output=True, text=True, cwd=BASE)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt_link: aapt package failed (its messages are above)')

    # Swap the two type ids back, in the resources file and in aapt's R classes.
    ap = os.path.join(TARGET, 'resources.ap_')
    linked = arsc_remap.type_ids(ap)
    for old, new in swap.items():
        name = next((n for n, i in linked.items() if i == old), None)
        if name not in (None, '<empty>') and name != next(k for (k, _), v in ids.items() if v >> 16 & 0xFF == new):
            sys.exit(f'aapt_link: aapt put type {name} at 0x{old:02x}, expected the pinned type')
    arsc_remap.remap_ap(ap, swap)
    for java in glob.glob(os.path.join(check, '**/R.java'), recursive=True):
        text = open(java, encoding='utf-8').read()
        text = re.sub(r'0x7f[0-9a-fA-F]{6}', lambda m: '0x%08x' % arsc_remap.remap_id(int(m.group(0), 16), swap), text)
        open(java, 'w', encoding='utf-8').write(text)

    # Library R classes compile from aapt's output; the app keeps its committed R.java.
    app_r_dir = os.path.join(check, PKG.replace('.', '/'))
    aapt_r = open(os.path.join(app_r_dir, 'R.java'), encoding='utf-8').read()
    for pkg in set(packages):
        src = os.path.join(check, pkg.replace('.', '/'), 'R.java')
        if pkg != PKG and os.path.exists(src):
            dst = os.path.join(gen, pkg.replace('.', '/'))
            os.makedirs(dst, exist_ok=True)
            shutil.copy(src, dst)

    given = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', aapt_r, re.S):
        for name, value in re.findall(r'public static final int (\w+)=(0x[0-9a-fA-F]+);', body):
            given[(cls, name)] = int(value, 16)
    wrong = sorted(k for k in ids if k in given and given[k] != ids[k])
    absent = sorted(k for k in ids if k not in given)
    if wrong:
        sys.exit('aapt_link: ids differ from R.java: ' + ', '.join(f'{k[0]}.{k[1]}' for k in wrong))
    if absent:
        msg = f'aapt_link: {len(absent)} R.java entries have no resource: ' + ', '.join(f'{k[0]}.{k[1]}' for k in absent)
        if not ALLOW_MISSING:
            sys.exit(msg)
        print('WARNING ' + msg)

    props = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                f'android_custom_package={PKG}\n')
    print(f'aapt_link: {len(ids)} R.java ids pinned and checked, {len(packages)} library R classes')


if __name__ == '__main__':
    main()
