// Stand-in for futuremind's recyclerview-fastscroll (not served here): the adapter side, which
// names the section of a list position for the FastScroller's bubble.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
