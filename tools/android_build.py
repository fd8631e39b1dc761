#!/usr/bin/env python3
"""Android steps of the Maven build, run at generate-sources (pom.xml).

1. Puts the classes of every AAR on the class path: classes.jar and libs/*.jar are unpacked into
   target/classes (test-only AARs into target/test-classes).
2. Copies each AAR's res/ and rewrites what Debian's aapt v1 (API 29) cannot read.
3. Links src/main/res and src/main/assets with the AARs' res into target/resources.ap_ with aapt,
   writing com.fenrotra.android.R, and writes an R class for each AAR package from R.txt.
4. Writes the files Robolectric reads from the test class path.

Usage: android_build.py BASEDIR ANDROID_ALL_JAR [BUILD_DIR]
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile
from xml.dom import minidom

BASE = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
T = os.path.abspath(sys.argv[3]) if len(sys.argv) > 3 else os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.fenrotra.android'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def aars(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def stamp_ok(name, key):
    path = os.path.join(T, name + '.stamp')
    if os.path.exists(path) and open(path).read() == key:
        return True
    return False


def write_stamp(name, key):
    with open(os.path.join(T, name + '.stamp'), 'w') as f:
        f.write(key)


def tree_key(*roots):
    h = hashlib.sha1()
    for root in roots:
        for dirpath, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                h.update(p.encode())
                h.update(str(os.path.getmtime(p)).encode())
                h.update(str(os.path.getsize(p)).encode())
    return h.hexdigest()


def unpack_classes(aar_list, dest):
    for aar in aar_list:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                        for member in inner.namelist():
                            if member.endswith('.class') or not (member.endswith('/') or
                                                                 member.startswith('META-INF/')):
                                inner.extract(member, dest)
                                if member.endswith('.class'):
                                    frameless_to_java6(os.path.join(dest, member))


# Constant-pool entry sizes after the tag byte (tag 1, UTF-8, has its own length).
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
            19: 2, 20: 2}


def frameless_to_java6(path):
    """Marks a Java 7 class without stack map frames as Java 6.

    Some AARs (the WeChat SDK) ship Java 7 class files without the frames the JVM's verifier
    requires from Java 7 on (Android does not read them). As Java 6 classes, which use nothing of
    Java 7 (no invokedynamic or method handles), the JVM verifies them the old way.
    """
    with open(path, 'rb') as f:
        data = f.read()
    if data[6:8] != b'\x00\x33' or b'StackMapTable' in data:
        return
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag in (15, 16, 17, 18):
            return
        pos += 3 + int.from_bytes(data[pos + 1:pos + 3], 'big') if tag == 1 else 1 + CP_SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    with open(path, 'wb') as f:
        f.write(data[:6] + b'\x00\x32' + data[8:])


# ---------------------------------------------------------------------------------------------
# Rewrites for aapt v1

def framework_symbols():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                         text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+): flags=0x40000000', out))


FRAMEWORK_SYMBOLS = None


def known(kind, name):
    return f'{kind}/{name}' in FRAMEWORK_SYMBOLS


def fix_references(text):
    """Drops attributes and style items that name framework resources API 29 does not have."""
    def attr_ok(m):
        return m.group(0) if known('attr', m.group(1)) else ''
    # android:xyz="..." attributes in layouts, drawables and colours
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known('attr', m.group(1))
                  else '', text)
    # <item name="android:xyz">..</item> in styles
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', attr_ok, text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>', attr_ok, text)
    # references to framework resources that API 29 does not have
    def ref_ok(m):
        return m.group(0) if known(m.group(2), m.group(3)) else None
    for m in list(re.finditer(r'([@?])android:(?:(\w+)/)?(\w+)', text)):
        kind = m.group(2) or 'attr'
        if not known(kind, m.group(3)):
            # the item or attribute holding it goes
            text = re.sub(r'<item[^>]*>\s*' + re.escape(m.group(0)) + r'\s*</item>', '', text)
            text = re.sub(r'\s+[\w:]+="' + re.escape(m.group(0)) + '"', '', text)
    return text


def fix_values(path, macros):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<macro\s+name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), ''), text)
    # percentage dimens
    text = re.sub(r'<dimen\s+name="([^"]*)">\s*(-?[\d.]+)%\s*</dimen>',
                  lambda m: '<item name="%s" type="dimen" format="float">%s</item>'
                  % (m.group(1), float(m.group(2)) / 100), text)

    # declare-styleable: one entry a name, no format on android: attrs, none API 29 lacks
    def styleable(m):
        seen = set()

        def entry(e):
            name = re.search(r'name="([^"]*)"', e.group(1)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if not known('attr', name[8:]):
                    return ''
                return '<attr name="%s"/>' % name
            return e.group(0)
        body = re.sub(r'<attr\b([^>]*?)/>', entry, m.group(2))
        body = re.sub(r'<attr\b([^>]*?name="android:[^>]*?[^/])>.*?</attr>', entry, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text,
                  flags=re.S)
    text = fix_references(text)
    open(path, 'w', encoding='utf-8').write(text)


INLINE_DIRS = {'android:drawable': 'drawable', 'android:animation': 'animator',
               'android:fillColor': 'color', 'android:strokeColor': 'color'}


def fix_xml_file(path, res_dir, macros):
    text = open(path, encoding='utf-8').read()
    orig = text
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), ''), text)
    folder = os.path.basename(os.path.dirname(path))
    if folder.startswith('layout'):
        text = re.sub(r'"@id/', '"@+id/', text)
    if '<aapt:attr' in text:
        # inline resources (<aapt:attr name="X">) become files of their own, innermost first
        doc = minidom.parseString(text.encode('utf-8'))
        root = doc.documentElement
        spaces = {a: v for a, v in root.attributes.items() if a.startswith('xmlns:')}
        base = os.path.splitext(os.path.basename(path))[0]
        for i, node in enumerate(reversed(doc.getElementsByTagName('aapt:attr'))):
            attr = node.getAttribute('name')
            kind = INLINE_DIRS.get(attr, 'drawable')
            child = [c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE][0]
            for a, v in spaces.items():
                if a != 'xmlns:aapt':
                    child.setAttribute(a, v)
            new_name = '%s__inline%d' % (base, i)
            os.makedirs(os.path.join(res_dir, kind), exist_ok=True)
            with open(os.path.join(res_dir, kind, new_name + '.xml'), 'w', encoding='utf-8') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml() + '\n')
            node.parentNode.setAttribute(attr, '@%s/%s' % (kind, new_name))
            node.parentNode.removeChild(node)
        text = root.toxml()
    text = fix_references(text)
    if text != orig:
        open(path, 'w', encoding='utf-8').write(text)


def copy_res(aar, dest):
    """Extracts res/ of an AAR into dest and rewrites it; returns dest or None."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        for n in names:
            folder = n.split('/')[1]
            version = re.search(r'-v(\d+)(?:$|-)', folder)
            if version and int(version.group(1)) > 29:
                continue
            z.extract(n, dest)
    res = os.path.join(dest, 'res')
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro\s+name="([^"]*)">(.*?)</macro>',
                             open(path, encoding='utf-8').read(), flags=re.S):
            macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(dirpath, f)
            if os.path.basename(dirpath).startswith('values'):
                fix_values(path, macros)
            else:
                fix_xml_file(path, res, macros)
    return res


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        symbols = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
    return re.search(r'package="([^"]+)"', manifest).group(1), symbols


# ---------------------------------------------------------------------------------------------
# R classes

def parse_rtxt(text):
    """{(kind, name): (type, value)} from an R.txt."""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, wanted, values, dest):
    """R of one AAR package: each symbol its R.txt lists, with the app's value. A symbol aapt
    dropped (a framework attribute API 29 lacks) reads as the library's own attribute of that
    name in a styleable, else 0."""
    kinds = {}
    for kind, name, typ in wanted:
        if (kind, name) not in values:
            own = re.sub(r'_android_', '_', name)
            values[(kind, name)] = values.get((kind, own), (typ, '{ }' if typ == 'int[]' else '0'))
        kinds.setdefault(kind, []).append(name)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(kinds):
        lines.append('  public static final class %s {' % kind)
        for name in sorted(kinds[kind]):
            typ, value = values[(kind, name)]
            if typ == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(dest, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    global FRAMEWORK_SYMBOLS
    main_aars = aars('aars-main.txt')
    test_aars = [a for a in aars('aars-test.txt') if a not in main_aars]
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    key = '\n'.join(main_aars + ['--'] + test_aars)
    if not stamp_ok('aar-classes', key + '\njava6-frames'):
        unpack_classes(main_aars, classes)
        unpack_classes(test_aars, test_classes)
        write_stamp('aar-classes', key + '\njava6-frames')

    res_key = key + tree_key(APP_RES, APP_ASSETS) + str(os.path.getmtime(MANIFEST)) + \
        str(os.path.getmtime(__file__))
    gen = os.path.join(T, 'generated-sources', 'r')
    if not stamp_ok('resources', res_key) or not os.path.isdir(gen):
        FRAMEWORK_SYMBOLS = framework_symbols()
        shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_'),
               '-m', '-J', gen, '--output-text-symbols', T, '-S', APP_RES]
        if os.path.isdir(APP_ASSETS):
            cmd += ['-A', APP_ASSETS]
        packages = []
        for i, aar in enumerate(main_aars):
            package, symbols = aar_package(aar)
            res = copy_res(aar, os.path.join(T, 'aar-res', '%03d' % i))
            if res:
                cmd += ['-S', res]
            if symbols:
                packages.append((package, symbols))
        result = subprocess.run(cmd, capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit('aapt failed')
        values = parse_rtxt(open(os.path.join(T, 'R.txt')).read())
        wanted_by_package = {}
        for package, symbols in packages:
            if package != PACKAGE:
                wanted_by_package.setdefault(package, set()).update(
                    (kind, name, typ) for (kind, name), (typ, _) in parse_rtxt(symbols).items())
        for package, wanted in wanted_by_package.items():
            write_r(package, wanted, values, gen)
        write_stamp('resources', res_key)

    tools = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(T, 'resources.ap_'), PACKAGE))
    with open(os.path.join(test_classes, 'robolectric-deps.properties'), 'w') as f:
        f.write('org.robolectric\\:android-all\\:15-robolectric-14663667-2=%s\n' % ANDROID_ALL)


if __name__ == '__main__':
    main()
