#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compiles and rewrites build/excluded.txt.

Run from anywhere, with no other Maven build running:  python3 build/compile_set.py

It starts with every file included and repeats: write build/excluded.txt, run `mvn -B -o compile`
(the build's own config: prepare.py mirrors src/main/java less the list into target/src, then kotlinc,
then javac), read the errors (kotlinc `[ERROR] /...kt: (12, 3) msg` or a crash `While analysing /...kt:...`,
javac `[ERROR] /...java:[12,3] msg`), and leave out the files with errors and, transitively, the files that use what those declare. It stops
when the compile passes. A simple name index finds the users: each file declares its top-level types
(Kotlin also its file facade and top-level functions/properties) and refers to fully qualified names
(imports, dotted names) and to names of its own package or of its wildcard imports used as words. The
index may leave out a few files too many; what it misses the next compile finds. The files of
build/kept-out.txt (out by decision, also left out by prepare.py) are never tried nor listed again.

build/excluded.txt ends up with one line per left-out file, sorted:
`path  # first error message` or `path  # uses path/of/OtherFile.kt`.
"""
import os, re, subprocess, sys, time, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
sys.path.insert(0, os.path.join(ROOT, 'build'))
from prepare import aar_members  # noqa: E402  (what prepare.py unpacks)
SRC = os.path.join(ROOT, 'src/main/java')
T = os.path.join(ROOT, 'target')
LISTING = os.path.join(ROOT, 'build/excluded.txt')
KEPT_OUT = os.path.join(ROOT, 'build/kept-out.txt')  # out by decision; prepare.py leaves these out too

NOISE = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
HEADER = re.compile(r'^\s*(?:package|import)\b.*$', re.M)
IMPORTED = re.compile(r'^\s*import\s+(?:static\s+)?[\w.]*?(\w+)(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
WILDCARD = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)\.\*', re.M)
CHAIN = re.compile(r'\b[A-Za-z_]\w*(?:\.[A-Za-z_]\w*)+')
JAVA_DECL = re.compile(r'^(?:(?:public|protected|private|abstract|final|static|sealed|non-sealed|strictfp)\s+'
                       r'|@\w+(?:\([^)]*\))?\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
KT_DECL = re.compile(r'^((?:(?:public|private|internal|protected|inline|data|sealed|enum|annotation|abstract|open|'
                     r'final|const|suspend|operator|infix|tailrec|external|value|expect|actual|lateinit|inner|'
                     r'fun(?=\s+interface))\s+|@[\w.:]+(?:\([^)\n]*\))?\s+)*)'
                     r'(class|interface|object|typealias|fun|val|var)\b[ \t]*(.*)', re.M)
KT_NAME = {'fun': re.compile(r'`?(\w+)`?\s*\('), 'val': re.compile(r'`?(\w+)`?\s*(?::|=|\bby\b|$)'),
           'other': re.compile(r'`?(\w+)')}
JVM_NAME = re.compile(r'@file:JvmName\("(\w+)"\)')
# kotlinc `[ERROR] /f.kt: (12, 3) msg` (or `e: file:///f.kt:12:3 msg`), javac and Maven's summary
# `[ERROR] /f.java:[12,3] msg`, a kotlinc crash `While analysing /f.kt:12:3: msg`
ERROR = re.compile(r'(\[ERROR\] |e: file://|While analysing )(/\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)|:\d+:\d+:?) (.*)')
CRASH = re.compile(r'File being compiled: (?:file://)?(/\S+?\.(?:kt|java))|^(?:\[ERROR\] )?(/\S+?\.kt):\d+:\d+$', re.M)


def sources():
    out = []
    for root, _, files in os.walk(SRC):
        out += [os.path.relpath(os.path.join(root, f), SRC) for f in files if f.endswith(('.java', '.kt'))]
    return sorted(out)


def declarations(path, raw, text, package):
    """(types, functions): fully qualified names that other files can use; Kotlin's top-level functions and
    properties apart, since their names are too often other words too."""
    prefix = package + '.' if package else ''
    base = os.path.basename(path).rsplit('.', 1)[0]
    if path.endswith('.java'):
        return {prefix + n for n in JAVA_DECL.findall(text) + [base]}, set()
    facade = JVM_NAME.search(raw)
    types, functions = {facade.group(1) if facade else base.replace('.', '_') + 'Kt'}, set()
    for mods, kind, rest in KT_DECL.findall(text):
        m = KT_NAME.get(kind if kind != 'var' else 'val', KT_NAME['other']).search(rest)
        if m and 'private' not in mods.split():
            (functions if kind in ('fun', 'val', 'var') else types).add(m.group(1))
    return {prefix + n for n in types}, {prefix + n for n in functions}


def index(files):
    """Returns (declares {file: names}, declarers {name: files}, users {name: files})."""
    parsed, declares, declarers, functions = {}, {}, {}, set()
    for f in files:
        raw = open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read()
        text = NOISE.sub(lambda m: ' ' if m.group(0)[0] == '/' else '""', raw)
        m = PACKAGE.search(text)
        package = m.group(1) if m else ''
        parsed[f] = (text, package)
        types, funs = declarations(f, raw, text, package)
        declares[f] = types | funs
        functions |= funs - types
        for name in declares[f]:
            declarers.setdefault(name, set()).add(f)
    roots = {n.split('.')[0] for n in declarers}
    types = declarers.keys() - functions
    users = {}
    for f, (text, package) in parsed.items():
        refs = set()
        for chain in set(CHAIN.findall(text)):
            parts = chain.split('.')
            if parts[0] in roots:
                for i in range(len(parts), 1, -1):
                    if '.'.join(parts[:i]) in declarers:
                        refs.add('.'.join(parts[:i]))
                        break
        # words that name no member (after a dot) and no imported class, which would shadow one of the package
        words = set(re.findall(r'(?<![\w.$])\w+', HEADER.sub('', text))) - {n for m in IMPORTED.findall(text) for n in m}
        for p in {package} | set(WILDCARD.findall(text)):
            refs |= {p + '.' + w if p else w for w in words} & types
        for name in refs - declares[f]:
            users.setdefault(name, set()).add(f)
    return declares, declarers, users


def leave_out_users(new, excluded, reasons, declares, declarers, users):
    """Leaves out, transitively, the files that use a name whose every declarer is left out."""
    queue = list(new)
    while queue:
        f = queue.pop()
        for name in declares[f]:
            if declarers[name] <= excluded:
                for u in sorted(users.get(name, ())):
                    if u not in excluded:
                        excluded.add(u)
                        reasons[u] = 'uses ' + f
                        queue.append(u)


def read_listing(path):
    return {l.split('#')[0].strip() for l in open(path, encoding='utf-8')} - {''} if os.path.exists(path) else set()


def write_listing(excluded, reasons):
    kept = read_listing(KEPT_OUT)
    with open(LISTING, 'w', encoding='utf-8') as out:
        for f in sorted(excluded - kept):
            out.write('%s  # %s\n' % (f, reasons.get(f, '')) if reasons.get(f) else f + '\n')


def library_classes():
    """{member: jar} of what prepare.py unpacks from the main AARs into target/classes."""
    out = {}
    folder = os.path.join(T, 'aars/main')
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else ():
        for jar, m in aar_members(os.path.join(T, 'aar', name[:-4])):
            out[m] = jar
    return out


def clean_classes(library, declared):
    """Deletes the project's classes from target/classes (a file left out must not stay there compiled)
    and unpacks again the library classes that a project source of the same name may have overwritten."""
    if not library:
        return
    dest = os.path.join(T, 'classes')
    for root, _, files in os.walk(dest):
        for f in files:
            member = os.path.relpath(os.path.join(root, f), dest).replace(os.sep, '/')
            if member not in library and not member.startswith('META-INF/aar/'):  # prepare.py's markers stay
                os.remove(os.path.join(root, f))
    own = {n.replace('.', '/') for n in declared}
    for member, jar in library.items():
        if member.split('$')[0].removesuffix('.class') in own:
            with zipfile.ZipFile(jar) as z:
                z.extract(member, dest)


def compile_errors():
    """Runs the build's compile; returns ({file: first message}, output) or ({}, output) when it passes."""
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(os.path.join(T, 'compile_set.log'), 'w').write(out)  # the last run's output, to read on failure
    if r.returncode == 0:
        return {}, out
    errors, lines = {}, out.splitlines()
    mirror = os.path.join(T, 'src')
    for i, line in enumerate(lines):
        m = ERROR.search(line)
        if m:
            msg = m.group(3).strip()
            if m.group(1).startswith('While'):
                msg = 'kotlinc crashed: ' + msg.split(': ')[-1]
            elif i + 1 < len(lines) and lines[i + 1].strip().startswith('symbol:'):
                msg += ' (' + ' '.join(lines[i + 1].split()) + ')'
            errors.setdefault(os.path.relpath(m.group(2), mirror), ' '.join(msg.split())[:120])
    if not errors:  # a crash that names only the file being compiled
        for m in CRASH.finditer(out):
            errors.setdefault(os.path.relpath(m.group(1) or m.group(2), mirror), 'compiler crashed on this file')
    return errors, out


def main():
    started = time.time()
    files = sources()
    declares, declarers, users = index(files)
    library = library_classes()
    print('%d files, index built in %.0f s' % (len(files), time.time() - started), flush=True)
    kept = read_listing(KEPT_OUT) & set(files)
    excluded, reasons, iterations = set(kept), {}, 0
    leave_out_users(kept, excluded, reasons, declares, declarers, users)
    while True:
        iterations += 1
        write_listing(excluded, reasons)
        clean_classes(library, declarers)
        t = time.time()
        errors, out = compile_errors()
        library = library or library_classes()  # a fresh target/ is unpacked by the first run
        if not errors:
            if 'BUILD SUCCESS' not in out:
                sys.exit(out[-5000:] + '\nthe build failed with no error in a source file (see above)')
            print('iteration %d: %.0f s, compiles' % (iterations, time.time() - t), flush=True)
            break
        unknown = [f for f in errors if f not in declares or f in excluded]
        if unknown:
            sys.exit(out[-5000:] + '\nerrors in files that are not candidates: %s' % unknown[:10])
        reasons.update(errors)
        excluded |= errors.keys()
        leave_out_users(errors, excluded, reasons, declares, declarers, users)
        print('iteration %d: %.0f s, %d files with errors, %d left out in all' % (
            iterations, time.time() - t, len(errors), len(excluded)), flush=True)
    write_listing(excluded, reasons)
    print('files compiled: %d, files left out: %d (and %d kept out by build/kept-out.txt), iterations: %d (%.0f min)' % (
        len(files) - len(excluded), len(excluded - kept), len(kept), iterations, (time.time() - started) / 60))


if __name__ == '__main__':
    main()
