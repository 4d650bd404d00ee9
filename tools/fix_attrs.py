#!/usr/bin/env python3
"""Rewrites unpacked library values for aapt (v1): drops format= on android: attrs and repeated
attrs inside one declare-styleable. Usage: fix_attrs.py RES_DIR"""
import pathlib
import re
import sys

STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def fix_styleable(match):
    seen = set()

    def attr(m):
        name = m.group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return re.sub(r'\s+format="[^"]*"', '', m.group(0))
        return m.group(0)
    return match.group(1) + ATTR.sub(attr, match.group(2)) + match.group(3)


for path in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    fixed = STYLEABLE.sub(fix_styleable, text)
    if fixed != text:
        path.write_text(fixed, encoding='utf-8')
