#!/usr/bin/env python3
"""Lets javac see the Kotlin default-argument forms that decompiled Java calls (`foo$default(...)`, and
constructors ending in a DefaultConstructorMarker): Kotlin marks them synthetic, and javac does not look
up synthetic members. This clears that flag on them and changes nothing else in the class files.

  jars()                             (prepare.py) the library jars of target/classpath.txt: their classes
                                     that hold such members are copied into target/classes, patched
  python3 build/defaults.py          (Maven, between kotlinc and javac) every class file written to
                                     target/classes since the last run: the AAR classes that prepare.py
                                     unpacked and the classes kotlinc wrote
"""
import os, struct, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES = os.path.join(ROOT, 'target', 'classes')
STAMP = os.path.join(CLASSES, 'META-INF', 'defaults.stamp')


def expose(data):
    """The class file with ACC_SYNTHETIC cleared on its default-argument members, or None if it has none."""
    b = bytearray(data)
    count, p, utf, i = struct.unpack_from('>H', b, 8)[0], 10, {}, 1
    while i < count:  # the constant pool: keep the UTF-8 entries, skip the others
        tag = b[p]
        if tag == 1:
            size = struct.unpack_from('>H', b, p + 1)[0]
            utf[i] = bytes(b[p + 3:p + 3 + size])
            p += 3 + size
        else:
            p += {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 5: 9, 6: 9}.get(tag, 5)
            i += tag in (5, 6)  # a long or double takes two entries
        i += 1
    p += 6
    p += 2 + 2 * struct.unpack_from('>H', b, p)[0]  # interfaces
    changed = False
    for kind in ('fields', 'methods'):
        members = struct.unpack_from('>H', b, p)[0]
        p += 2
        for _ in range(members):
            flags, name, descriptor, attributes = struct.unpack_from('>HHHH', b, p)
            if kind == 'methods' and flags & 0x1000 and (utf[name].endswith(b'$default') or (
                    utf[name] == b'<init>' and b'DefaultConstructorMarker;)' in utf[descriptor])):
                struct.pack_into('>H', b, p, flags & ~0x1000)
                changed = True
            p += 8
            for _ in range(attributes):
                p += 6 + struct.unpack_from('>I', b, p + 2)[0]
    return bytes(b) if changed else None


def patch_file(path):
    with open(path, 'rb') as f:
        data = expose(f.read())
    if data:
        with open(path, 'wb') as f:
            f.write(data)


def classes(since=0.0):
    """Patches the class files under target/classes written after `since`."""
    for folder, _, files in os.walk(CLASSES):
        for name in files:
            path = os.path.join(folder, name)
            if name.endswith('.class') and os.path.getmtime(path) > since:
                patch_file(path)


def jars():
    marks = os.path.join(CLASSES, 'META-INF', 'defaults')
    os.makedirs(marks, exist_ok=True)
    listing = os.path.join(ROOT, 'target', 'classpath.txt')
    for jar in open(listing).read().strip().split(os.pathsep) if os.path.exists(listing) else []:
        mark = os.path.join(marks, os.path.basename(jar))
        if not jar.endswith('.jar') or os.path.exists(mark):
            continue
        with zipfile.ZipFile(jar) as z:
            for member in z.namelist():
                if member.endswith('.class') and not member.startswith('META-INF/'):
                    data = expose(z.read(member))
                    if data:
                        path = os.path.join(CLASSES, member)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(data)
        open(mark, 'w').close()


if __name__ == '__main__':
    classes(os.path.getmtime(STAMP) if os.path.exists(STAMP) else 0.0)
    open(STAMP, 'w').close()
