#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml):
1. unpacks each AAR (target/aars/{main,test}/*.aar, copied there by maven-dependency-plugin): its
   classes.jar and libs/*.jar go into target/classes (main) or target/test-aar-classes (test), so both
   compilers and the tests see them;
2. mirrors src/main/java into target/src, less the files named in build/excluded.txt (the compiling set)
   and build/kept-out.txt (files that stay out by decision: repeats, library copies, older versions);
3. runs Debian's aapt over src/main/res and the AARs' res/ (rewritten for aapt 1 first), making the
   resource APK that Robolectric loads and R classes for the app's packages and every AAR package;
4. writes com/android/tools/test_config.properties for Robolectric;
5. lets javac see the Kotlin `$default` members of the library classes (build/defaults.py).
"""
import os, re, shutil, subprocess, sys, zipfile

import defaults

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAIN_PACKAGE = 'com.jallevo.pcloud'


def unpack_aars():
    """Returns [(package, res dir or None, R.txt or None)] for every AAR."""
    out = []
    for kind, dest in (('main', os.path.join(T, 'classes')), ('test', os.path.join(T, 'test-aar-classes'))):
        folder = os.path.join(T, 'aars', kind)
        os.makedirs(dest, exist_ok=True)
        names = set(os.listdir(folder)) if os.path.isdir(folder) else set()
        if kind == 'test':  # the test scope's copy holds the main AARs too
            names -= set(os.listdir(os.path.join(T, 'aars', 'main')))
        for name in sorted(names):
            aar = os.path.join(folder, name)
            x = os.path.join(T, 'aar', name[:-4])
            done = os.path.join(x, '.done')
            if not os.path.exists(done):
                shutil.rmtree(x, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(x)
                if os.path.isdir(os.path.join(x, 'res')):
                    rewrite_res(os.path.join(x, 'res'), os.path.join(x, 'res-aapt'))
                open(done, 'w').close()
            unpacked = os.path.join(dest, 'META-INF', 'aar', name)  # its classes stand in dest
            if not os.path.exists(unpacked):
                members = aar_members(x)
                for jar in dict.fromkeys(j for j, _ in members):
                    with zipfile.ZipFile(jar) as z:
                        # a class that a Java stand-in in stubs/ takes the place of stays out (javac would not
                        # overwrite a class file newer than its source)
                        z.extractall(dest, [m for j, m in members if j == jar and not stubbed(m)])
                os.makedirs(os.path.dirname(unpacked), exist_ok=True)
                open(unpacked, 'w').close()
            manifest = open(os.path.join(x, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(x, 'res-aapt')
            rtxt = os.path.join(x, 'R.txt')
            out.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                        rtxt if os.path.exists(rtxt) else None))
    return out


def stubbed(member):
    """Whether the class file (or one of its nested classes) is a Java stand-in's in stubs/."""
    return member.endswith('.class') and os.path.exists(
        os.path.join(ROOT, 'stubs', member[:-len('.class')].split('$')[0] + '.java'))


def aar_members(x):
    """[(jar, member)]: the classes (and Kotlin module files) of the unpacked AAR x: classes.jar, libs/*.jar."""
    libs = os.path.join(x, 'libs')
    jars = [os.path.join(x, 'classes.jar')] + ([os.path.join(libs, j) for j in sorted(os.listdir(libs))
                                                if j.endswith('.jar')] if os.path.isdir(libs) else [])
    out = []
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                out += [(jar, m) for m in z.namelist()
                        if m.endswith('.class') or (m.startswith('META-INF/') and m.endswith('.kotlin_module'))]
    return out


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r'android:attr/(\w+):', dump))
    return _framework_attrs


def rewrite_res(src, dst):
    """AAR resources are made for aapt2; rewrite what aapt 1 can't read."""
    known = framework_attrs()
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                s = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                    macros[m.group(1)] = m.group(2).strip()

    def unknown(name):
        return name not in known

    newer = {}  # layouts that only newer API folders hold (e.g. Glance's layout-v33): the newest one, as base layout
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        api = re.search(r'-v(\d+)$', rel)
        if api and int(api.group(1)) > 29 and rel.startswith('layout'):
            base = rel[:api.start()]
            for f in files:
                if not os.path.exists(os.path.join(src, base, f)) and newer.get((base, f), (0,))[0] < int(api.group(1)):
                    newer[(base, f)] = (int(api.group(1)), root)
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        api = re.search(r'-v(\d+)$', rel)
        if api and int(api.group(1)) > 29:  # newer than the framework that aapt links against
            files = [f for f in files if newer.get((rel[:api.start()], f), (0, None))[1] == root]
            if not files:
                continue
            rel = rel[:api.start()]
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            p, q = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            # android: attrs in declare-styleable take no format; unknown ones (newer than the framework) go
            s = re.sub(r'<attr ([^>]*?)name="android:(\w+)"([^>]*?)(/?)>',
                       lambda m: '' if unknown(m.group(2)) and m.group(4) else '<attr name="android:%s"%s>' % (
                           m.group(2), re.sub(r'\s*format="[^"]*"', '', ' ' + m.group(1) + m.group(3)).rstrip() + m.group(4)), s)
            s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), s)
            s = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if not unknown(m.group(1)) else '@null', s)
            s = re.sub(r'\?android:(\w+)"', lambda m: m.group(0) if not unknown(m.group(1)) else '@null"', s)
            if not rel.startswith('values'):  # aapt 1 wants ids that other files define declared with @+id
                s = s.replace('"@id/', '"@+id/')
            open(q, 'w', encoding='utf-8').write(s)


def mirror_sources():
    excluded = set()
    for listing in ('build/excluded.txt', 'build/kept-out.txt'):
        if os.path.exists(os.path.join(ROOT, listing)):
            excluded |= {l.split('#')[0].strip() for l in open(os.path.join(ROOT, listing), encoding='utf-8')} - {''}
    dest = os.path.join(T, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    for root, _, files in os.walk(SRC):
        rel = os.path.relpath(root, SRC)
        for f in files:
            r = os.path.normpath(os.path.join(rel, f))
            if r in excluded or not (f.endswith('.java') or f.endswith('.kt')):
                continue
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            try:
                os.link(os.path.join(root, f), os.path.join(dest, r))
            except OSError:
                shutil.copyfile(os.path.join(root, f), os.path.join(dest, r))
    return dest


def given_r_packages():
    out = set()
    for root, _, files in os.walk(SRC):
        if 'R.java' in files:
            out.add(os.path.relpath(root, SRC).replace(os.sep, '.'))
    return out


def app_r_packages():
    return [l.strip() for l in open(os.path.join(ROOT, 'build/r-packages.txt')) if l.strip()]


def run_aapt(aars):
    gen = os.path.join(T, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', gen, '-J', gen]
    if os.path.isdir(os.path.join(ROOT, 'src/main/res')):
        cmd += ['-S', os.path.join(ROOT, 'src/main/res')]
    for _, res, _ in aars:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    return os.path.join(gen, 'R.txt')


def write_r_classes(rtxt, aars, src):
    """The main package's R holds every symbol; every other package's R extends it, nested class by
    nested class, so that its fields are the same constants."""
    symbols = {}
    for line in open(rtxt):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            symbols.setdefault(m.group(2), {})[m.group(3)] = (m.group(1), m.group(4))
    # AAR code may read styleable indexes of android: attrs that aapt 1 does not know (dropped above)
    for _, _, lib_rtxt in aars:
        if not lib_rtxt:
            continue
        for line in open(lib_rtxt):
            m = re.match(r'int styleable (\w+)_android_(\w+) ', line)
            if m and m.group(0).split()[2] not in symbols.get('styleable', {}):
                alias = symbols.get('styleable', {}).get('%s_%s' % (m.group(1), m.group(2)))
                if alias:
                    symbols['styleable']['%s_android_%s' % (m.group(1), m.group(2))] = alias
    body = []
    for kind in sorted(symbols):
        body.append('  public static class %s {' % kind)
        for name, (typ, value) in sorted(symbols[kind].items()):
            body.append('    public static final %s %s = %s;' % (typ, name, value))
        body.append('  }')
    write(src, MAIN_PACKAGE, 'public class R {\n%s\n}\n' % '\n'.join(body))
    given = given_r_packages()
    packages = set(app_r_packages()) | {p for p, _, _ in aars}
    for package in sorted(packages - given - {MAIN_PACKAGE}):
        nested = '\n'.join('  public static final class %s extends %s.R.%s { private %s() {} }' % (k, MAIN_PACKAGE, k, k)
                           for k in sorted(symbols))
        write(src, package, 'public final class R {\n  private R() {}\n%s\n}\n' % nested)


def write(src, package, body):
    d = os.path.join(src, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('/* Generated by build/prepare.py from aapt\'s R.txt. */\npackage %s;\n\n%s' % (package, body))


def test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_custom_package=%s\n' % MAIN_PACKAGE)


def main():
    aars = unpack_aars()
    src = mirror_sources()
    write_r_classes(run_aapt(aars), aars, src)
    test_config()
    defaults.jars()


if __name__ == '__main__':
    main()
