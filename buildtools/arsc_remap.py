"""Renumbers resource types inside a linked resources file (.ap_), in place.

aapt v1 insists that `attr` is the package's first type (0x7f01), while the committed R.java, made
by a newer linker, numbers types alphabetically (anim 0x7f01, attr 0x7f04). So aapt links with the
two type ids swapped, and this module swaps them back everywhere an id is stored: the type chunks
and type-name pool of resources.arsc, every reference and bag key in it, and the resource maps and
typed values of every compiled XML file. Entry indices do not change, so no chunk changes size.
"""
import struct
import zipfile

RES_STRING_POOL = 0x0001
RES_TABLE = 0x0002
RES_XML = 0x0003
RES_XML_START_ELEMENT = 0x0102
RES_XML_CDATA = 0x0104
RES_XML_RESOURCE_MAP = 0x0180
RES_TABLE_PACKAGE = 0x0200
RES_TABLE_TYPE = 0x0201
RES_TABLE_TYPE_SPEC = 0x0202
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference/attribute
NO_ENTRY = 0xFFFFFFFF


def remap_id(value, perm):
    if value >> 24 == 0x7F and (value >> 16) & 0xFF in perm:
        return (value & 0xFF00FFFF) | (perm[(value >> 16) & 0xFF] << 16)
    return value


def _fix_u32(buf, pos, perm):
    struct.pack_into('<I', buf, pos, remap_id(struct.unpack_from('<I', buf, pos)[0], perm))


def _fix_value(buf, pos, perm):
    """A Res_value at pos: size u16, res0 u8, dataType u8, data u32."""
    if buf[pos + 3] in REFERENCE_TYPES:
        _fix_u32(buf, pos + 4, perm)


def _chunks(buf, start, end):
    while start < end:
        ctype, header, size = struct.unpack_from('<HHI', buf, start)
        yield start, ctype, header, size
        start += size


def _len8(buf, off):
    n = buf[off]
    return (((n & 0x7F) << 8) | buf[off + 1], off + 2) if n & 0x80 else (n, off + 1)


def _type_names(buf, pool):
    """Names of the string pool at pool (UTF-8 or UTF-16), in order."""
    _, header, _, count, _, flags, strings_start = struct.unpack_from('<HHIIIII', buf, pool)
    names = []
    for i in range(count):
        off = pool + strings_start + struct.unpack_from('<I', buf, pool + header + 4 * i)[0]
        if flags & 0x100:
            _, off = _len8(buf, off)  # length in UTF-16 units, then in bytes
            n, off = _len8(buf, off)
            names.append(bytes(buf[off:off + n]).decode('utf-8'))
        else:
            n = struct.unpack_from('<H', buf, off)[0]
            names.append(bytes(buf[off + 2:off + 2 + 2 * n]).decode('utf-16-le'))
    return names


def remap_arsc(data, perm):
    buf = bytearray(data)
    _, table_header, table_size, _ = struct.unpack_from('<HHII', buf, 0)
    for pkg, ctype, pkg_header, pkg_size in _chunks(buf, table_header, table_size):
        if ctype != RES_TABLE_PACKAGE:
            continue
        type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
        # The type named at pool index i has id i + 1: permute the pool's offsets.
        _, th, _, count = struct.unpack_from('<HHII', buf, type_strings)
        offsets = [struct.unpack_from('<I', buf, type_strings + th + 4 * i)[0] for i in range(count)]
        for i in range(count):
            j = perm.get(i + 1, i + 1) - 1
            if j < count:
                struct.pack_into('<I', buf, type_strings + th + 4 * j, offsets[i])
        for chunk, ctype, header, size in _chunks(buf, pkg + pkg_header, pkg + pkg_size):
            if ctype == RES_TABLE_TYPE_SPEC:
                buf[chunk + 8] = perm.get(buf[chunk + 8], buf[chunk + 8])
            elif ctype == RES_TABLE_TYPE:
                buf[chunk + 8] = perm.get(buf[chunk + 8], buf[chunk + 8])
                count, entries = struct.unpack_from('<II', buf, chunk + 12)
                for i in range(count):
                    off = struct.unpack_from('<I', buf, chunk + header + 4 * i)[0]
                    if off == NO_ENTRY:
                        continue
                    entry = chunk + entries + off
                    esize, eflags = struct.unpack_from('<HH', buf, entry)
                    if eflags & 0x0001:  # a bag: parent, count, then (name, value) pairs
                        _fix_u32(buf, entry + 8, perm)
                        n = struct.unpack_from('<I', buf, entry + 12)[0]
                        for k in range(n):
                            item = entry + esize + 12 * k
                            _fix_u32(buf, item, perm)
                            _fix_value(buf, item + 4, perm)
                    else:
                        _fix_value(buf, entry + esize, perm)
    return bytes(buf)


def remap_xml(data, perm):
    buf = bytearray(data)
    for chunk, ctype, header, size in _chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
        if ctype == RES_XML_RESOURCE_MAP:
            for pos in range(chunk + header, chunk + size, 4):
                _fix_u32(buf, pos, perm)
        elif ctype == RES_XML_START_ELEMENT:
            ext = chunk + header
            start, attr_size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(count):
                _fix_value(buf, ext + start + attr_size * k + 12, perm)
        elif ctype == RES_XML_CDATA:
            _fix_value(buf, chunk + header + 4, perm)
    return bytes(buf)


def type_ids(ap_path):
    """Type name -> id in a linked resources file."""
    with zipfile.ZipFile(ap_path) as z:
        buf = z.read('resources.arsc')
    _, table_header, table_size, _ = struct.unpack_from('<HHII', buf, 0)
    for pkg, ctype, _, _ in _chunks(buf, table_header, table_size):
        if ctype == RES_TABLE_PACKAGE:
            names = _type_names(buf, pkg + struct.unpack_from('<I', buf, pkg + 268)[0])
            return {name: i + 1 for i, name in enumerate(names)}
    return {}


def remap_ap(path, perm):
    """Rewrites the .ap_ at path with the type-id permutation perm {old id: new id}."""
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info.filename)) for info in z.infolist()]
    with zipfile.ZipFile(path, 'w') as out:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = remap_arsc(data, perm)
            elif info.filename.endswith('.xml') and data[:2] == struct.pack('<H', RES_XML):
                data = remap_xml(data, perm)
            out.writestr(info, data)
