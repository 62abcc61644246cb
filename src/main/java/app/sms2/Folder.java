/*
 * Serializable mutable record of one labelled entry with level, index, offset and length ints plus
 * expanded and visible flags. The two-argument constructor sets only label and expanded; the other
 * fields stay 0 or false until their setters run. visible has a setter but no getter in this
 * class.
 */
package app.sms2;

import java.io.Serializable;

public
class Folder
        implements Serializable
{
    String label;
    int level;
    int index;
    int offset;
    int length;
    boolean expanded=false;
    boolean visible=false;
    public Folder() { }

    public int getLevel() { return level;}
    public String getLabel() { return label;}
    public int getIndex() { return index;}
    public int getOffset() { return offset;}
    public int getLength() { return length;}
    public boolean isExpanded() { return expanded;}

    public void setLevel(int level) { this.level = level;}
    public void setExpanded(boolean expanded) { this.expanded = expanded;}
    public void setLabel(String label) { this.label = label;}
    public void setIndex(int index) { this.index = index;}
    public void setVisible(boolean visible) { this.visible = visible;}
    public void setOffset(int offset) { this.offset = offset;}
    public void setLength(int length) { this.length = length;}

    public Folder(String label, boolean expanded){
        this.label=label;
        this.expanded=expanded;
    }
}
