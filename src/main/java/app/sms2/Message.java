/*
 * Serializable record for one message as BookParser fills it: id, title, content after any HTML
 * conversion, folder, the array index as tag, and read set to false. link, note and extra start
 * null, while flagged, archived and pinned start false. position stays 0 unless setPosition is
 * called.
 */
package app.sms2;

import java.io.Serializable;

public
class Message
    implements Serializable
{
    private int position;
    private String smsId;
    private String title;
    private String content;
    private String folder;
    /**
     * Package-private, with a setter but no getter in this class.
     */
    boolean read;
    /**
     * No accessors here, so only code in the same package can read or change these two flags.
     */
    boolean archived=false;
    boolean pinned=false;
    private String link=null;
    private String note=null;
    private String extra=null;
    private String tag;
    private boolean flagged=false;
    /**
     * "1" once the joke was favourited or shared in the reader; SmsDatabase.replaceSmses stores
     * them. null until set.
     */
    private String favoriteFlag;
    private String sharedFlag;

    public String getFolder() { return folder;}

    public int getPosition() { return position;}
    public String getSmsId() { return smsId;}
    public String  getNote() { return note;}
    public String   getExtra() { return extra;}
    public String  getLink() { return link;}
    public String  getTitle() { return title;}
    public String getTag() { return tag;}
    public String  getContent() { return content;}
    public boolean isFlagged() { return flagged;}
    public String getFavoriteFlag() { return favoriteFlag;}
    public String getSharedFlag() { return sharedFlag;}

    public void setFolder(String folder ) { this.folder=folder ;}

    public void setPosition(int position) { this.position = position;}
    public void setFlagged(boolean flagged) { this.flagged = flagged;}
    public void setRead(boolean read) { this.read = read;}
    public void setSmsId(String smsId) { this.smsId = smsId;}
    public void setNote(String note) { this.note = note;}
    public void setExtra(String _extra) { extra = _extra;}
    public void setLink(String link) { this.link = link;}
    public void setTitle(String title) { this.title = title;}
    public void setTag(String tag) { this.tag = tag;}
    public void setContent(String content) { this.content = content;}
    public void setFavoriteFlag(String favoriteFlag) { this.favoriteFlag = favoriteFlag;}
    public void setSharedFlag(String sharedFlag) { this.sharedFlag = sharedFlag;}

}
