#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), with the machine's Debian aapt:

1. unpacks each AAR (target/aars, from dependency:copy-dependencies) into target/classes and
   target/aar/<name> (its res made readable for aapt1, its R.txt and manifest package);
2. writes values/public.xml pinning every resource the build defines to its value in the
   committed R.java files, and declares every id up front;
3. runs aapt into target/resources.ap_ (the package Robolectric loads);
4. writes the libraries' R classes from their R.txt with the merged values.
The app's R is the committed R.java: aapt's own R goes to a scratch folder.
Usage: android_prepare.py <basedir> <targetdir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
PKG = 'com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SRC = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
AAR_DIR, UNPACKED = os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'aar')
GEN_RES, SCRATCH = os.path.join(TARGET, 'generated-res'), os.path.join(TARGET, 'aapt-scratch')
R_OUT = os.path.join(TARGET, 'generated-sources/r')


def aar_order():
    """AAR file names, library before its dependencies (dependency:list order)."""
    names = []
    for line in open(os.path.join(AAR_DIR, 'order.txt')):
        parts = line.strip().split(':')
        if len(parts) >= 5 and parts[2] == 'aar':
            names.append('%s.%s-%s.aar' % (parts[0], parts[1], parts[3]))
    return names


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text


def fix_any(text, macros):
    text = re.sub(r'[@?]macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    if 'android:lStar' in text:
        text = text.replace('android:lStar', 'app:lStar')
        if 'xmlns:app=' not in text:
            text = text.replace('xmlns:android=', 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
    return text


def unpack(aar):
    out = os.path.join(UNPACKED, aar[:-4])
    if os.path.exists(os.path.join(out, 'done')):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    classes = os.path.join(TARGET, 'classes')
    with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar = os.path.join(out, os.path.basename(entry))
                with open(jar, 'wb') as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar) as j:
                    for member in j.namelist():
                        if member.endswith('/'):
                            continue
                        dest = member
                        if member.startswith('META-INF/') and member.endswith('.kotlin_module'):
                            dest = 'META-INF/%s-%s' % (aar[:-4], os.path.basename(member))
                        path = os.path.join(classes, dest)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(j.read(member))
            elif entry in ('R.txt', 'AndroidManifest.xml'):
                with open(os.path.join(out, entry), 'wb') as f:
                    f.write(z.read(entry))
        res_entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        macros = {}
        for e in res_entries:
            if '/values' in e:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for e in res_entries:
            folder = e.split('/')[1]
            version = re.search(r'-v(\d+)(-|$)', folder)
            if version and int(version.group(1)) >= 30:
                continue
            data = z.read(e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = fix_values(text, macros)
                text = fix_any(text, macros)
                data = text.encode('utf-8')
            path = os.path.join(out, e)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    open(os.path.join(out, 'done'), 'w').close()
    return out


def parse_r_java(path):
    """{type: {name: value}} of a committed R.java."""
    result, kind = {}, None
    for line in open(path):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = result.setdefault(m.group(1), {})
        m = re.search(r'static final int (\w+) = (-?\d+);', line)
        if m and kind is not None:
            kind[m.group(1)] = int(m.group(2))
    return result


def defined_resources(res_dirs):
    """{type: set(names)} that the given res folders define."""
    found = {}
    value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
                  'integer': 'integer', 'attr': 'attr', 'array': 'array', 'string-array': 'array',
                  'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable'}
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for name in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, name)
                if kind == 'values':
                    text = open(path, encoding='utf-8').read()
                    for m in re.finditer(r'<(string-array|integer-array|[a-z]+)\s+name="([^"]+)"', text):
                        if m.group(1) in value_tags:
                            found.setdefault(value_tags[m.group(1)], set()).add(m.group(2))
                    for m in re.finditer(r'<item\s+(?:type="(\w+)"\s+)?name="([^"]+)"\s+(?:type="(\w+)")?', text):
                        t = m.group(1) or m.group(3)
                        if t:
                            found.setdefault(t, set()).add(m.group(2))
                else:
                    found.setdefault(kind, set()).add(name.split('.')[0])
    return found


def all_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(path, encoding='utf-8').read()))
    return ids


def write_public(res_dirs):
    committed = parse_r_java(os.path.join(SRC, PKG.replace('.', '/'), 'R.java'))
    for kind, names in parse_r_java(os.path.join(SRC, 'com/dortalin/apphead/R.java')).items():
        committed.setdefault(kind, {}).update(names)
    defined = defined_resources(res_dirs)
    ids = all_ids(res_dirs) | set(committed.get('id', {}))
    shutil.rmtree(GEN_RES, ignore_errors=True)
    os.makedirs(os.path.join(GEN_RES, 'values'))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    lines += ['  <item type="id" name="%s"/>' % i for i in sorted(ids)]
    for kind, names in sorted(committed.items()):
        by_java_name = {n.replace('.', '_'): n for n in defined.get(kind, set())}
        if kind == 'id':
            by_java_name = {n: n for n in ids}
        for java_name, value in sorted(names.items()):
            if java_name in by_java_name:
                lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, by_java_name[java_name], value))
    lines.append('</resources>')
    with open(os.path.join(GEN_RES, 'values', 'public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def run_aapt(res_dirs):
    shutil.rmtree(SCRATCH, ignore_errors=True)
    os.makedirs(SCRATCH)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', SCRATCH,
           '--output-text-symbols', SCRATCH, '-F', os.path.join(TARGET, 'resources.ap_'), '-S', GEN_RES]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)


def read_r_txt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_library_r(aars):
    merged = {(k, n): v.strip() for t, k, n, v in read_r_txt(os.path.join(SCRATCH, 'R.txt'))}
    per_package = {}
    for out in aars:
        r_txt, manifest = os.path.join(out, 'R.txt'), os.path.join(out, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        symbols = per_package.setdefault(package, {})
        for t, kind, name, _ in read_r_txt(r_txt):
            value = merged.get((kind, name)) or merged.get((kind, name.replace('_android_', '_')))
            if value is not None:
                symbols.setdefault(kind, {})[name] = (t, value)
    shutil.rmtree(R_OUT, ignore_errors=True)
    for package, symbols in per_package.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(symbols):
            lines.append('  public static final class %s {' % kind)
            for name, (t, value) in sorted(symbols[kind].items()):
                if t == 'int[]':
                    lines.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    lines.append('    public static final int %s = %s;' % (name, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(R_OUT, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')


def main():
    aars = [unpack(aar) for aar in aar_order()]
    lib_res = [os.path.join(a, 'res') for a in aars if os.path.isdir(os.path.join(a, 'res'))]
    res_dirs = ([RES] if os.path.isdir(RES) else []) + lib_res
    write_public(res_dirs)
    run_aapt(res_dirs)
    write_library_r(aars)


main()
