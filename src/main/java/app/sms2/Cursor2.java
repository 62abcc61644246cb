/*
 * Plain mutable holder pairing a start and end int with a text label; the setters store values as
 * given.
 */
package app.sms2;

public
class Cursor2
{
    int start;
    int end;
    String label;

    public int getEnd() { return end;}
    public int getStart() { return start;}
    public String getLabel() { return label;}

    public void setEnd(int end) { this.end = end;}
    public void setStart(int start) { this.start = start;}
    public void setLabel(String label) { this.label = label;}
}
