#!/usr/bin/env python3
"""Finds the largest set of sources (src/main/java and stubs/src/main/java) that compiles together and writes the rest to pending.txt.

usage: tools/subset.py [--keep-out FILE]   (run from the project root after `tools/classpath` has run)

Starting from every source file under src/main/java that is not on the list of files that must stay out
(tools/out-of-build.txt: clashing R$x files, pieces already merged, ...), it compiles Kotlin (with the Java
sources visible) and then Java, drops each file that has an error and every file that refers to a dropped
one, and repeats until both compile cleanly. Only ever shrinks pending.txt when the build has grown.
"""
import os, re, subprocess, sys, collections, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java'
ROOTS = ['src/main/java', 'stubs/src/main/java']
OUT = 'target/subset-check'


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def path(f):
    """A source path relative to its root (both roots are staged together) -> path from the project root."""
    for r in ROOTS:
        if os.path.exists(os.path.join(r, f)):
            return os.path.join(r, f)
    return os.path.join(SRC, f)


def all_sources():
    res = set()
    for root in ROOTS:
        for d, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    res.add(os.path.relpath(os.path.join(d, f), root))
    return sorted(res)


TOP_JAVA = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|static|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+([A-Za-z_$][\w$]*)', re.M)
TOP_KT = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun|inner|final|expect|actual)\s+)*(?:class|interface|object|typealias)\s+([A-Za-z_]\w*)', re.M)
TOP_KT_FUN = re.compile(r'^(?:(?:public|internal|inline|private|suspend|operator|infix|const)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?([A-Za-z_]\w*)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?', re.M)
IDENT = re.compile(r'[A-Za-z_$][\w$]*')


def index(files):
    decl = {}      # fqn -> file
    info = {}
    for f in files:
        t = read(path(f))
        m = PKG.search(t)
        pkg = m.group(1) if m else ''
        names = set()
        base = os.path.basename(f).rsplit('.', 1)[0]
        if f.endswith('.java'):
            names.add(base)
            names.update(TOP_JAVA.findall(t))
        else:
            names.update(TOP_KT.findall(t))
            funs = TOP_KT_FUN.findall(t)
            if funs:
                names.add(base + 'Kt')
                names.update(funs)
            m2 = re.search(r'@file:JvmName\("(\w+)"\)', t)
            if m2:
                names.add(m2.group(1))
        imps = IMP.findall(t)
        idents = set(IDENT.findall(t))
        info[f] = (pkg, imps, idents)
        for n in names:
            decl.setdefault((pkg, n), set()).add(f)
    bypkg = collections.defaultdict(dict)
    for (p, n), fs in decl.items():
        bypkg[p][n] = fs
    users = collections.defaultdict(set)   # file -> files that refer to it
    for f, (pkg, imps, idents) in info.items():
        seen = set()
        for q, star in imps:
            if star:
                for n, fs in bypkg.get(q, {}).items():
                    if n in idents:
                        seen |= fs
            else:
                parts = q.split('.')
                for i in range(len(parts) - 1, 0, -1):
                    fs = bypkg.get('.'.join(parts[:i]), {}).get(parts[i])
                    if fs:
                        seen |= fs
                        break
        for n, fs in bypkg.get(pkg, {}).items():
            if n in idents:
                seen |= fs
        for g in seen:
            if g != f:
                users[g].add(f)
    return users


def closure(bad, users, live):
    todo = list(bad)
    out = set(bad)
    while todo:
        g = todo.pop()
        for u in users.get(g, ()):
            if u in live and u not in out:
                out.add(u)
                todo.append(u)
    return out


ERR = re.compile(r'^(?:\S*?)((?:stubs/)?src/main/java/\S+?\.(?:java|kt)):\d+(?::\d+)?: error', re.M)


def errors_by_file(log):
    return {m.group(1).split('src/main/java/', 1)[1] for m in ERR.finditer(log)}


def main():
    keep_out = set()
    if os.path.exists('tools/out-of-build.txt'):
        keep_out = {l.split('#')[0].strip() for l in open('tools/out-of-build.txt') if l.split('#')[0].strip()}
    cp = sh(['tools/classpath']).stdout.strip()
    files = [f for f in all_sources() if f not in keep_out]
    users = index(files)
    live = set(files)
    rnd = 0
    while True:
        rnd += 1
        kts = sorted(f for f in live if f.endswith('.kt'))
        javas = sorted(f for f in live if f.endswith('.java'))
        subprocess.run(['rm', '-rf', OUT]); os.makedirs(OUT + '/kt'); os.makedirs(OUT + '/java')
        bad = set()
        if kts:
            with open(OUT + '/kt.args', 'w') as a:
                a.write('\n'.join(path(f) for f in kts + javas) + '\n')
            r = sh(['tools/kotlinc', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-cp', cp,
                    '-d', OUT + '/kt', '@' + OUT + '/kt.args', 'target/generated-sources/aapt'])
            bad = errors_by_file(r.stdout + r.stderr)
            if r.returncode != 0 and not bad:
                sys.exit('kotlinc failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
        if not bad and javas:
            with open(OUT + '/java.args', 'w') as a:
                a.write('\n'.join(path(f) for f in javas) + '\n')
            r = sh(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000', '-d', OUT + '/java',
                    '-cp', OUT + '/kt:' + cp, '-sourcepath', 'target/generated-sources/aapt',
                    '@' + OUT + '/java.args'])
            bad = errors_by_file(r.stdout + r.stderr)
            if r.returncode != 0 and not bad:
                sys.exit('javac failed without file errors:\n' + (r.stdout + r.stderr)[-3000:])
        if not bad:
            break
        gone = closure(bad, users, live)
        live -= gone
        print(f'round {rnd}: {len(bad)} with errors, {len(gone)} dropped, {len(live)} left', flush=True)
    pending = sorted(set(all_sources()) - live)
    old = set(l.strip() for l in open('pending.txt')) if os.path.exists('pending.txt') else None
    if old is not None and not set(pending) <= old | keep_out:
        print('note: some files that were in the build would go back to pending:',
              sorted(set(pending) - old - keep_out)[:20])
    with open('pending.txt', 'w') as f:
        f.write(''.join(p + '\n' for p in pending))
    print(f'in the build: {len(live)}; pending: {len(pending)}')


if __name__ == '__main__':
    main()
