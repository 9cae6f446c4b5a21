#!/usr/bin/env python3
"""Applies the name table of build/names/*.tsv to src/main/java (issue 3; deleted once all is applied).

Table lines (tab-separated; lines starting with '#' are comments):
  SHORT        REAL.CLASS.Name          [SCOPE]   a class: `import unnamed.SHORT` (or the import of an
                                                  obfuscated class in a real package, written in full
                                                  as SHORT) becomes `import REAL.CLASS.Name`, and the
                                                  word SHORT in the file's code becomes Name
  SHORT::m     realMember               [SCOPE]   a member of SHORT: `SHORT.m`, `x.m` where x is declared
                                                  with type SHORT in the file, and overrides named m in
                                                  classes of the file that extend or implement SHORT
SCOPE: optional comma-separated globs of paths below src/main/java; an entry with a scope wins over
one without for the files it names. In files of the package `unnamed`, a scoped class line also renames
the same-package SHORT (no import) and imports REAL. REAL may name a nested class as Outer$Inner.

Usage: python3 build/names/apply.py [--dry-run] [files...]   (default: every file that imports a name)
"""
import fnmatch, glob, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.environ.get('APPLY_SRC', os.path.join(ROOT, 'src/main/java'))


def load():
    classes, members = {}, {}
    for tsv in sorted(glob.glob(os.path.join(ROOT, 'build/names/*.tsv'))):
        for n, line in enumerate(open(tsv, encoding='utf-8'), 1):
            if not line.strip() or line.startswith('#'):
                continue
            cols = line.rstrip('\n').split('\t')
            if len(cols) < 2:
                sys.exit('%s:%d: needs two columns' % (tsv, n))
            scope = [s.strip() for s in cols[2].split(',')] if len(cols) > 2 and cols[2].strip() else None
            key, real = cols[0].strip(), cols[1].strip()
            if '::' in key:
                short, member = key.split('::')
                members.setdefault(short, []).append((member, real, scope))
            else:
                classes.setdefault(key, []).append((real, scope))
    return classes, members


def pick(entries, rel):
    scoped = [e for e in entries if e[-1] and any(fnmatch.fnmatch(rel, g) for g in e[-1])]
    return scoped or [e for e in entries if not e[-1]]


STRING = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])+\'|//[^\n]*|/\*[\s\S]*?\*/')


def code_sub(text, pattern, repl):
    """re.sub outside string literals and comments."""
    out, last = [], 0
    for m in STRING.finditer(text):
        out.append(re.sub(pattern, repl, text[last:m.start()]))
        out.append(m.group(0))
        last = m.end()
    out.append(re.sub(pattern, repl, text[last:]))
    return ''.join(out)


def apply_file(path, classes, members):
    rel = os.path.relpath(path, SRC)
    text = open(path, encoding='utf-8').read()
    kotlin = path.endswith('.kt')
    semi = '' if kotlin else ';'
    imports = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import (?:static )?(([\w.]+)\.\w+|[\w.]+);?\s*$', text, re.M))
    imported_simple = {}
    for m in re.finditer(r'^import ([\w.]+?)\.(\w+);?\s*$', text, re.M):
        imported_simple.setdefault(m.group(2), set()).add(m.group(1) + '.' + m.group(2))
    changed = False
    for m in list(re.finditer(r'^import (unnamed\.(\w+)|([\w.]+\.\w+))( as \w+)?;?[ \t]*$', text, re.M)):
        short = m.group(2) or m.group(3)
        entries = pick(classes.get(short, []), rel)
        if not entries:
            continue
        real = entries[0][0]
        dotted = real.replace('$', '.')
        simple = dotted.rsplit('.', 1)[-1]
        word = m.group(2) or short.rsplit('.', 1)[-1]
        others = imported_simple.get(simple, set()) - {dotted, 'unnamed.' + simple, short}
        line = m.group(0)
        if m.group(4):   # import ... as Alias: the code keeps the alias
            text = text.replace(line, 'import %s%s%s' % (dotted, m.group(4), semi), 1)
            for member, new, _ in pick(members.get(short, []), rel):
                text = rename_member(text, m.group(4)[4:], member, new, kotlin)
            changed = True
            continue
        if others:       # the simple name is taken by another import: write the full name
            new_import, name = '', dotted
        elif dotted in imported_simple.get(simple, set()) and word != simple:
            new_import, name = '', simple
        else:
            new_import, name = 'import %s%s' % (dotted, semi), simple
            imported_simple.setdefault(simple, set()).add(dotted)
        text = text.replace(line + '\n', (new_import + '\n') if new_import else '', 1)
        if word != name:
            text = code_sub(text, r'(?<![\w.$])unnamed\.%s\b' % re.escape(word), name)
            text = code_sub(text, r'(?<![\w.$])%s\b' % re.escape(word), name)
        for member, new, _ in pick(members.get(short, []), rel):
            text = rename_member(text, name, member, new, kotlin)
        changed = True
    # same-package names in files of the package `unnamed` (no import): scoped class lines only
    if re.search(r'^package unnamed;?\s*$', text, re.M):
        for short, all_entries in classes.items():
            entries = [e for e in all_entries if e[-1] and any(fnmatch.fnmatch(rel, g) for g in e[-1])]
            if not entries or '.' in short or not re.search(r'(?<![\w.$])%s\b' % re.escape(short), code_sub(text, r'^import .*$', '')):
                continue
            dotted = entries[0][0].replace('$', '.')
            simple = dotted.rsplit('.', 1)[-1]
            name = simple if simple not in imported_simple or dotted in imported_simple[simple] else dotted
            if name == simple and dotted not in imported_simple.get(simple, set()):
                line = 'import %s%s\n' % (dotted, semi)
                first = re.search(r'^import ', text, re.M)
                text = (text[:first.start()] + line + text[first.start():] if first else
                        re.sub(r'^(package unnamed;?[ \t]*\n)', lambda p: p.group(1) + '\n' + line, text, 1, re.M))
                imported_simple.setdefault(simple, set()).add(dotted)
            text = code_sub(text, r'(?<![\w.$])%s\b' % re.escape(short), name)
            for member, new_name, _ in pick(members.get(short, []), rel):
                text = rename_member(text, name, member, new_name, kotlin)
            changed = True
    # the same-named import twice (the table joined two names)
    seen, lines = set(), []
    for line in text.split('\n'):
        if line.startswith('import ') and line in seen:
            changed = True
            continue
        if line.startswith('import '):
            seen.add(line)
        lines.append(line)
    text = '\n'.join(lines)
    return text, changed


def rename_member(text, cls, member, new, kotlin):
    c, m = re.escape(cls), re.escape(member)
    text = code_sub(text, r'\b(%s(?:<[^;{}()]*?>)?)\.%s\b' % (c, m), r'\1.' + new)
    # variables declared with the type
    names = set(re.findall(r'\b%s(?:<[^;{}()]*?>)?\s+([\w$]+)\s*[;=,)]' % c, text))
    names |= set(re.findall(r'(?<![\w$])([\w$]+)\s*:\s*%s\b' % c, text))
    for v in names:
        text = code_sub(text, r'(?<![\w$])(%s)\.%s\b' % (re.escape(v), m), r'\1.' + new)
    # overrides in classes that extend or implement it
    if re.search(r'\b(extends|implements)\b[^{]*\b%s\b' % c, text) or re.search(r'(class|object)\b[^{]*:\s*[^{]*\b%s\b' % c, text):
        if kotlin:
            text = re.sub(r'\b(override\s+(?:suspend\s+)?(?:fun|val|var)\s+(?:<[^>]*>\s*)?)%s\b' % m, r'\1' + new, text)
        else:
            text = re.sub(r'(@Override\s*\n\s*(?:public |protected |final |synchronized |abstract |static |native )*[\w<>\[\],.? ]+?\s)%s(\s*\()' % m,
                          r'\1%s\2' % new, text)
    return text


def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    dry = '--dry-run' in sys.argv
    classes, members = load()
    files = args or [os.path.join(r, f) for r, _, fs in os.walk(SRC) for f in fs if f.endswith(('.java', '.kt'))]
    count = 0
    for path in files:
        text, changed = apply_file(path, classes, members)
        if changed:
            count += 1
            if not dry:
                open(path, 'w', encoding='utf-8').write(text)
    print('%d files %s' % (count, 'would change' if dry else 'changed'))


if __name__ == '__main__':
    main()
