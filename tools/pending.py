#!/usr/bin/env python3
"""(--all: first moves all of src/pending/java back.) Moves every file of src/main/java that does not compile with the rest to src/pending/java (git mv),
repeating until `mvn compile` passes. Usage: pending.py [max_rounds]"""
import os, re, subprocess, sys
root = subprocess.check_output(['git', 'rev-parse', '--show-toplevel']).decode().strip()
os.chdir(root)
MAIN, PEND = 'src/main/java/', 'src/pending/java/'
decl = re.compile(r'^(?:(?:public|internal|private|protected|abstract|final|open|data|sealed|enum|annotation|inline|value|static|expect|actual|fun)\s+)*(?:class|interface|object|@interface|enum|typealias)\s+([A-Za-z_][A-Za-z0-9_]*)', re.M)
def index():
    idx = {}
    for d, _, fs in os.walk(MAIN):
        for f in fs:
            p = os.path.join(d, f)
            if not p.endswith(('.kt', '.java')): continue
            t = open(p, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            pkg = m.group(1) if m else ''
            for n in decl.findall(t):
                idx.setdefault(pkg + '.' + n, p)
    return idx
def move(files):
    for p in sorted(files):
        if not p.startswith(MAIN) or not os.path.exists(p): continue
        dst = PEND + p[len(MAIN):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.check_call(['git', 'mv', p, dst])
args = [a for a in sys.argv[1:] if a != '--all']
if '--all' in sys.argv:   # first bring every pending file back, then move out what fails
    for d, _, fs in os.walk(PEND):
        for f in fs:
            p = os.path.join(d, f); dst = MAIN + p[len(PEND):]
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            subprocess.check_call(['git', 'mv', p, dst])
rounds = int(args[0]) if args else 50
for r in range(rounds):
    log = subprocess.run(['mvn', '-o', '-B', 'clean', 'compile'], capture_output=True, text=True).stdout
    open(os.environ.get('PENDING_LOG', '/tmp/pending-' + os.path.basename(root) + '.log'), 'w').write(log)
    if 'BUILD SUCCESS' in log:
        print('round', r, 'BUILD SUCCESS'); break
    bad = set()
    for m in re.finditer(r'^\[ERROR\] (/\S+?\.(?:kt|java))[:]', log, re.M):
        bad.add(os.path.relpath(m.group(1), root))
    idx = None
    for m in re.finditer(r'^\[ERROR\]\s+(?:class|interface|object) ([\w.]+), unresolved supertypes', log, re.M):
        idx = idx or index()
        n = m.group(1)
        while n and n not in idx: n = n.rpartition('.')[0]
        if n: bad.add(idx[n])
    bad = {b for b in bad if b.startswith(MAIN)}
    print('round', r, 'moving', len(bad), flush=True)
    if not bad:
        print('no file to move; see /tmp/pending-last.log'); sys.exit(1)
    move(bad)
