#!/usr/bin/env python3
"""Resolves the flat closure of the libraries in build/libraries.txt and rewrites the dependency list of
pom.xml between its two marker comments. Maven can't follow the Gradle-made POMs of Android libraries, so
this follows their Gradle .module metadata (the Android variant, `available-at` redirects to -android
artifacts, dependency constraints) or else their POMs, and takes the highest version asked for (a root's
version stays as given). A version that the registry does not serve is replaced by the nearest served one.
Metadata is fetched through mvn into ~/.m2. Lines of build/libraries.txt: group:artifact:version, or
-group / -group:artifact for what is never followed (the old support library, as Jetifier would).
Usage: python3 build/resolve.py"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
def path(g, a, v, ext):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{ext}'
tried = set()
def fetch(coords):
    need = [(g, a, v, e) for g, a, v in coords for e in ('pom', 'module')
            if (g, a, v, e) not in tried and not os.path.exists(path(g, a, v, e))]
    if not need: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{e}</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v, e in need)
    run_pom(deps)
    left = [n for n in need if not os.path.exists(path(*n))]
    # Maven stops at the first failure: fetch the rest one by one, in parallel
    if left:
        import concurrent.futures as cf
        def one(n):
            g, a, v, e = n
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{e}', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd='/tmp')
        with cf.ThreadPoolExecutor(12) as ex: list(ex.map(one, left))
    tried.update(need)

def run_pom(deps, update=False):
    with tempfile.TemporaryDirectory() as d:
        open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>f</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B'] + (['-U'] if update else []) + ['-f', f'{d}/pom.xml', 'dependency:resolve', '-DexcludeTransitive=true'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def served_versions(g, a):
    run_pom(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>[0,)</version><type>pom</type>'
            '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>', True)
    d = f'{M2}/{g.replace(".", "/")}/{a}'
    out = set()
    for f in os.listdir(d) if os.path.isdir(d) else []:
        if f.startswith('maven-metadata-') and f.endswith('.xml'):
            out.update(re.findall(r'<version>([^<]+)</version>', open(f'{d}/{f}').read()))
    return sorted(out, key=vkey)


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            w = {'alpha': 0, 'beta': 1, 'rc': 1.5, 'cr': 1.5}.get(m.group(1).lower() if m else p, 0.5) if m else 0.5
            out.append((1, w, int(m.group(2)) if m and m.group(2) else 0))
    return out + [(1.8, 0, 0)]

NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_info(g, a, v, depth=0):
    p = path(g, a, v, 'pom')
    if not os.path.exists(p): fetch([(g, a, v)])
    if not os.path.exists(p): return None
    t = ET.parse(p).getroot()
    def f(el, name):
        x = el.find(NS + name); return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v}
    par = t.find(NS + 'parent'); parent = None; dm = {}
    if par is not None and depth < 5:
        parent = pom_info(f(par, 'groupId'), f(par, 'artifactId'), f(par, 'version'), depth + 1)
        if parent: props = {**parent['props'], **props}; dm.update(parent['dm'])
        props['project.parent.version'] = f(par, 'version')
    pe = t.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s and '${' in s: s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = t.find(NS + 'dependencyManagement')
    if dme is not None:
        for d in dme.iter(NS + 'dependency'):
            dg, da, dv = sub(f(d, 'groupId')), sub(f(d, 'artifactId')), sub(f(d, 'version'))
            if f(d, 'scope') == 'import' and depth < 5:
                b = pom_info(dg, da, dv, depth + 1)
                if b: dm.update(b['dm'])
            else: dm[(dg, da)] = dv
    deps = []
    de = t.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            if f(d, 'scope') in ('test', 'provided', 'system') or f(d, 'optional') == 'true': continue
            dg, da = sub(f(d, 'groupId')), sub(f(d, 'artifactId'))
            dv = sub(f(d, 'version')) or dm.get((dg, da))
            if dv and dv.startswith('['): dv = dv.strip('[]()').split(',')[0]
            deps.append((dg, da, dv, f(d, 'type') or None, f(d, 'classifier')))
    return {'props': props, 'dm': dm, 'deps': deps, 'packaging': sub(f(t, 'packaging')) or 'jar'}

def module_info(g, a, v):
    p = path(g, a, v, 'module')
    if not os.path.exists(p): return None
    m = json.load(open(p))
    best = None
    for var in m.get('variants', []):
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library': continue
        if at.get('org.gradle.docstype') or 'sources' in var['name'].lower() or 'javadoc' in var['name'].lower(): continue
        us = at.get('org.gradle.usage', '')
        if us not in ('java-runtime', 'java-api', 'kotlin-runtime', 'kotlin-api'): continue
        plat = at.get('org.jetbrains.kotlin.platform.type', 'jvm')
        if plat not in ('androidJvm', 'jvm', 'common'): continue
        if at.get('com.android.build.api.attributes.BuildTypeAttr', 'release') not in ('release',): continue
        if at.get('org.gradle.jvm.environment') == 'standard-jvm' and plat == 'jvm': score_env = 0
        else: score_env = 1
        score = ({'androidJvm': 3, 'jvm': 2, 'common': 0}[plat], score_env, 1 if 'runtime' in us else 0,
                 1 if 'android' in at.get('org.gradle.jvm.environment', 'android') else 0)
        if best is None or score > best[0]: best = (score, var)
    if best is None: return {'redirect': None, 'deps': [], 'cons': [], 'ext': None}
    var = best[1]
    if 'available-at' in var:
        r = var['available-at']; return {'redirect': (r['group'], r['module'], r['version']), 'deps': [], 'cons': [], 'ext': None}
    def ver(d):
        vv = d.get('version', {}); return vv.get('strictly') or vv.get('requires') or vv.get('prefers')
    deps = [(d['group'], d['module'], ver(d)) for d in var.get('dependencies', []) if ver(d)]
    cons = [(d['group'], d['module'], ver(d)) for d in var.get('dependencyConstraints', []) if ver(d)]
    files = var.get('files', [])
    ext = files[0]['name'].rsplit('.', 1)[-1] if files else None
    return {'redirect': None, 'deps': deps, 'cons': cons, 'ext': ext}

def main():
    here = os.path.dirname(os.path.abspath(__file__))
    lines = [l.split('#')[0].strip() for l in open(f'{here}/libraries.txt')]
    roots = [tuple(l.split(':')[:3]) for l in lines if l and not l.startswith('-')]
    skip = {l[1:] for l in lines if l.startswith('-')}
    chosen = {}   # (g,a) -> version
    for g, a, v in roots: chosen[(g, a)] = v
    pinned = {(g, a) for g, a, _ in roots}
    info = {}
    cons = {}
    changed = True
    while changed:
        changed = False
        todo = [(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in info]
        fetch(todo)
        for g, a, v in todo:
            mi = module_info(g, a, v)
            if mi is None:
                pi = pom_info(g, a, v)
                if pi is None:
                    info[(g, a, v)] = {'missing': True, 'deps': [], 'cons': []}
                    served = served_versions(g, a)
                    served = [x for x in served if not re.search(r'(alpha|beta|rc|RC|dev|M\d)', x)]
                    up = sorted([x for x in served if vkey(x) >= vkey(v)], key=vkey)
                    alt = up[0] if up else (sorted(served, key=vkey)[-1] if served else None)
                    if alt and alt != v:
                        print(f'# {g}:{a}:{v} not served, taking {alt}', file=sys.stderr)
                        chosen[(g, a)] = alt; changed = True
                    continue
                ext = 'aar' if pi['packaging'] == 'aar' else ('pom' if pi['packaging'] == 'pom' else 'jar')
                mi = {'redirect': None, 'deps': [(d[0], d[1], d[2]) for d in pi['deps'] if d[4] is None], 'cons': [], 'ext': ext}
            info[(g, a, v)] = mi
            targets = list(mi['deps']) + ([mi['redirect']] if mi['redirect'] else [])
            for dg, da, dv in targets:
                if f'{dg}:{da}' in skip or dg in skip or not dv: continue
                cur = chosen.get((dg, da))
                if cur is None or ((dg, da) not in pinned and vkey(dv) > vkey(cur)):
                    chosen[(dg, da)] = dv; changed = True
            for cg, ca, cv in mi['cons']:
                cons.setdefault((cg, ca), []).append(cv)
        # constraints apply to modules in the graph
        for k, vs in cons.items():
            if k in chosen and k not in pinned:
                mx = max(vs + [chosen[k]], key=vkey)
                if mx != chosen[k]: chosen[k] = mx; changed = True
    # each module at its chosen version; a redirect or a module without files brings no artifact
    out = []
    for (g, a), v in sorted(chosen.items()):
        mi = info.get((g, a, v), {})
        if mi.get('missing'): out.append(f'{g}:{a}:{v}:MISSING'); continue
        if mi.get('redirect'): continue
        ext = mi.get('ext')
        if ext in ('pom', None): continue
        out.append(f'{g}:{a}:{v}:{ext}')
    deps = ''.join('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
                   % (g, a, v, '' if t == 'jar' else f'<type>{t}</type>') for g, a, v, t in (o.split(':') for o in out) if t != 'MISSING')
    for o in out:
        if o.endswith(':MISSING'):
            print('not served:', o[:-8], file=sys.stderr)
    pom = open(f'{here}/../pom.xml').read()
    start, end = '<!-- libraries: build/resolve.py -->\n', '    <!-- end of libraries -->'
    pom = pom[:pom.index(start) + len(start)] + deps + pom[pom.index(end):]
    open(f'{here}/../pom.xml', 'w').write(pom)


main()
