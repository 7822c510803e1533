#!/usr/bin/env python3
"""Stand-in for the app's backend: makes the files the stub server hands out (stubs/server/data/files).

Solid-colour PNG pictures (goods, banners, avatars, icons, posters, the small-code picture), a small
fake update.apk and fake course media. Run from anywhere: python3 stubs/server/data/make_files.py
"""
import os, struct, zlib, zipfile

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "files")


def png(name, w, h, rgb, stripe=None):
    """Writes a w x h RGB picture of one colour; stripe=(rgb, every) draws a checker for the QR look."""
    rows = []
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            c = rgb
            if stripe and ((x // stripe[1]) + (y // stripe[1])) % 2 == 0:
                c = stripe[0]
            row += bytes(c)
        rows.append(bytes(row))
    raw = zlib.compress(b"".join(rows), 9)

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)

    body = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", raw) + chunk(b"IEND", b"")
    with open(os.path.join(OUT, name), "wb") as f:
        f.write(body)


def main():
    os.makedirs(OUT, exist_ok=True)
    goods = [(229, 57, 53), (251, 140, 0), (67, 160, 71), (30, 136, 229), (142, 36, 170), (0, 137, 123)]
    for i, c in enumerate(goods, 1):
        png("goods_%d.png" % i, 240, 240, c)
    for i, c in enumerate([(244, 81, 30), (57, 73, 171), (124, 179, 66)], 1):
        png("banner_%d.png" % i, 375, 150, c)
    for i, c in enumerate([(255, 202, 40), (38, 166, 154), (236, 64, 122)], 1):
        png("avatar_%d.png" % i, 96, 96, c)
    png("icon.png", 64, 64, (255, 112, 67))
    png("invite_bg_1.png", 250, 440, (198, 40, 40))
    png("invite_bg_2.png", 250, 440, (21, 101, 192))
    png("cover.png", 320, 180, (69, 90, 100))
    png("smallcode.png", 200, 200, (255, 255, 255), stripe=((0, 0, 0), 20))
    with zipfile.ZipFile(os.path.join(OUT, "update.apk"), "w") as z:
        z.writestr("stub.txt", "stand-in update package served by the stub backend\n")
    with open(os.path.join(OUT, "lesson.mp4"), "wb") as f:
        f.write(b"stand-in course video served by the stub backend\n")
    with open(os.path.join(OUT, "lesson.mp3"), "wb") as f:
        f.write(b"stand-in course audio served by the stub backend\n")


if __name__ == "__main__":
    main()
