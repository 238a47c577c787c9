#!/usr/bin/env python3
"""Lists layouts whose views have no order: a LinearLayout with no orientation, a match_parent view (or one that takes
all the room: a plain View, a pager, a list) ahead of others in a LinearLayout, three or more views with no place in a
frame, relative or constraint layout, a plain View with no size or shape, a page taller than the phone that does not
scroll.
Usage: tools/layout-faults.py [layout files]  (default: src/main/res/layout/*.xml)"""
import glob
import re
import sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
P = '{http://schemas.android.com/apk/res-auto}'
RELATIVE = ('layout_below', 'layout_above', 'layout_toRightOf', 'layout_toLeftOf', 'layout_toEndOf', 'layout_toStartOf',
            'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentLeft', 'layout_alignParentRight',
            'layout_alignParentStart', 'layout_alignParentEnd', 'layout_centerInParent', 'layout_centerVertical',
            'layout_centerHorizontal', 'layout_alignTop', 'layout_alignBottom', 'layout_alignLeft', 'layout_alignRight',
            'layout_alignStart', 'layout_alignEnd', 'layout_alignBaseline')


GREEDY = ('View', 'SurfaceView', 'TextureView', 'WebView', 'androidx.viewpager.widget.ViewPager',
          'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'androidx.drawerlayout.widget.DrawerLayout')
_source = {}


def greedy(tag, scrolled=False):
    """Whether the view takes all the room it is offered when it is wrap_content (View's own onMeasure, or a list
    that code fills with more rows than fit, unless a scroll view around it gives it all the room it asks)."""
    name = tag.split('.')[-1]
    if tag in GREEDY or not scrolled and (name in ('ListView', 'GridView', 'ExpandableListView')
                                          or 'RecyclerView' in name or 'RecycleView' in name):
        return True
    if '.' not in tag:
        return False
    if tag not in _source:
        text = ''
        for root in ('src/main/java/', 'stubs/src/main/java/'):
            for ext in ('.java', '.kt'):
                try:
                    text = open(root + tag.replace('.', '/') + ext).read()
                except OSError:
                    pass
        _source[tag] = text
    text = _source[tag]
    parent = re.search(r'(?:extends\s+|:\s*)([\w.]+)\s*[({]', text)
    if 'onMeasure' in text or parent is None:
        return False
    base = parent.group(1)
    return base in ('View', 'android.view.View') or greedy(base if '.' in base else _import(text, base), scrolled)


def _import(text, name):
    m = re.search(r'^import\s+([\w.]+\.' + name + r')\s*;?$', text, re.M)
    return m.group(1) if m else name


def kind(tag):
    name = tag.split('.')[-1]
    if name.endswith('LinearLayout') or name in ('RadioGroup', 'TableLayout', 'TableRow', 'LinearLayoutCompat'):
        return 'linear'
    if name.endswith('ConstraintLayout') or name == 'MotionLayout':
        return 'constraint'
    if name.endswith('RelativeLayout'):
        return 'relative'
    if name.endswith('FrameLayout') or name.endswith('CardView'):
        return 'frame'
    return None


def placed(child, k):
    if k == 'frame':
        return A + 'layout_gravity' in child.attrib
    if k == 'relative':
        return any(A + r in child.attrib for r in RELATIVE)
    return any(a.startswith(P + 'layout_constraint') for a in child.attrib)


def size(value):
    """A layout size in dp (0 where it depends on what is around it or in it)."""
    m = re.match(r'^(\d+(?:\.\d+)?)(dp|dip|sp|px)$', value or '')
    return float(m.group(1)) if m else 0


def height(node):
    """About how tall the view is in dp with the texts and sizes the layout gives (what code fills counts nothing)."""
    if node.get(A + 'visibility') == 'gone':
        return 0
    tag = node.tag.split('.')[-1]
    given = size(node.get(A + 'layout_height'))
    if given:
        return given
    if tag in ('ScrollView', 'NestedScrollView', 'RecyclerView', 'ListView') or 'Recycle' in tag:
        return 0
    kids = list(node)
    k = kind(node.tag)
    if k == 'linear' and node.get(A + 'orientation') == 'vertical' or tag == 'RadioGroup' and kids:
        inner = sum(height(c) for c in kids)
    elif kids:
        inner = max(height(c) for c in kids)
    elif tag in ('EditText', 'TextInputEditText') or tag.endswith('EditText'):
        inner = 45
    elif 'TextView' in tag or tag in ('Button', 'CheckBox', 'RadioButton'):
        inner = 19 if node.get(A + 'text') else 0
    elif 'Switch' in tag or tag.endswith('CheckBox'):
        inner = 32
    elif tag.endswith('ItemView') or tag in ('MyToolBar', 'SwitchContain'):
        inner = 48
    else:
        inner = size(node.get(A + 'minHeight'))
    return max(inner, size(node.get(A + 'minHeight'))) + size(node.get(A + 'layout_marginTop')) \
        + size(node.get(A + 'layout_marginBottom'))


def check(path):
    faults = []
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError as e:
        return ['parse error: %s' % e]
    tall = height(root)
    if tall > 700 and path.split('/')[-1].split('_')[0] in ('activity', 'fragment', 'dialog', 'layout'):
        faults.append('about %d dp tall and does not scroll: the views below 700 dp fall off the screen' % tall)
    parents = {c: p for p in root.iter() for c in p}
    for node in root.iter():
        k = kind(node.tag)
        scrolled = False
        up = node
        while up in parents:
            up = parents[up]
            scrolled = scrolled or up.tag.split('.')[-1] in ('ScrollView', 'NestedScrollView', 'HorizontalScrollView')
        kids = [c for c in node if c.tag not in ('requestFocus', 'tag', 'include') or c.tag == 'include']
        kids = [c for c in kids if c.get(A + 'visibility') != 'gone']
        nid = node.get(A + 'id', node.tag)
        if k == 'linear' and len(kids) > 1:
            vertical = node.get(A + 'orientation')
            if vertical is None and node.tag.split('.')[-1] in ('LinearLayout', 'LinearLayoutCompat'):
                faults.append('%s: LinearLayout with no orientation, %d views' % (nid, len(kids)))
                continue
            size = A + ('layout_height' if vertical == 'vertical' else 'layout_width')
            for c in kids[:-1]:
                full = c.get(size) in ('match_parent', 'fill_parent') or c.get(size) == 'wrap_content' and greedy(c.tag, scrolled)
                if full and not c.get(A + 'layout_weight'):
                    faults.append('%s: %s %s is %s ahead of %d views' % (nid, c.tag.split('.')[-1], c.get(A + 'id', ''),
                                                                    c.get(size), len(kids) - kids.index(c) - 1))
                    break
        if node.tag == 'View' and node.get(A + 'id') and not node.get(A + 'background') \
                and node.get(A + 'visibility') != 'gone' and 'wrap_content' in (node.get(A + 'layout_width'), node.get(A + 'layout_height')):
            faults.append('%s: a plain View with no size or shape' % nid)
        if k in ('frame', 'relative', 'constraint'):
            loose = [c for c in kids if not placed(c, k)]
            if len(loose) >= 3:
                faults.append('%s: %d of %d views have no place in a %s layout' % (nid, len(loose), len(kids), k))
    return faults


if __name__ == '__main__':
    files = sys.argv[1:] or sorted(glob.glob('src/main/res/layout/*.xml'))
    total = 0
    for f in files:
        for fault in check(f):
            total += 1
            print('%s: %s' % (f, fault))
    print('%d faults in %d files' % (total, len(files)), file=sys.stderr)
