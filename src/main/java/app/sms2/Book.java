/*
 * Holds one entry of the book list that BookParser builds from JSON: display text in content, a
 * numeric count kept as a string in total, the file name, key and id read with it, and a locked
 * state fixed at construction. The static comparators sort lists of books by trimmed upper-cased
 * content, by total parsed as an int, or by sortOrder or rank. Each descending variant is the
 * ascending comparison with its operands swapped. The comparators are raw types, so each one casts
 * both arguments to Book.
 */
package app.sms2;

import java.io.Serializable;
import java.util.Comparator;

public
class Book
    implements Serializable
{
    String fileName;
    String smsId;
    int size;
    String key;
    int sortOrder=0;
    String content;
    boolean hidden;
    boolean marked;
    boolean locked;
    boolean flagged;
    /**
     * Kept as text; the TOTAL comparators and BookParser parse it with Integer.parseInt, and
     * BookParser keeps a book only when the parsed value is above zero.
     */
    String total;

    /**
     * Starts at -1 until setRank is called; under RANK_DESC higher ranks come first, so a book
     * ranked 3 precedes one left at -1.
     */
    int     rank=-1;

    /**
     * Content must be non-null; trimming and upper-casing make " apple" and "Apple" equal, and
     * String.compareTo then orders by character codes, not by locale.
     */
    public static Comparator TITLE_ASC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book book1, Book book2){
            String title1= book1.getContent().trim().toUpperCase();
            String title2= book2.getContent().trim().toUpperCase();
            return title1.compareTo(title2);
        }
    };
    public static Comparator TITLE_DESC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book book1, Book book2){
            String title1= book1.getContent().trim().toUpperCase();
            String title2= book2.getContent().trim().toUpperCase();
            return title2.compareTo(title1);
        }
    };

    /**
     * Compares numerically rather than as text: totals "3" and "10" give 3 - 10 = -7, so "3" sorts
     * first, whereas string order would put "10" first.
     */
    public static Comparator TOTAL_ASC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book b_book1, Book book2){

            int chapter1=Integer.parseInt(b_book1.getTotal());
            int chapter2=Integer.parseInt(book2.getTotal());

            return (chapter1 - chapter2);
        }
    };
    /**
     * Same key as TOTAL_ASC with the operands swapped, which gives descending order.
     */
    public static Comparator TOTAL_DESC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book b_book1, Book b_book2){

            int chapter1=Integer.parseInt(b_book1.getTotal());
            int chapter2=Integer.parseInt(b_book2.getTotal());

            return (chapter2-chapter1);
        }
    };

    /**
     * Largest sortOrder first: 5 against 2 gives 2 - 5 = -3, so the book with 5 precedes.
     */
    public static Comparator SORT_ORDER_DESC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book b_book1, Book b_book2){

            int sortOrder1=b_book1.getSortOrder();
            int sortOrder2=b_book2.getSortOrder();

            return (sortOrder2-sortOrder1);
        }
    };
    public static Comparator RANK_DESC=new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return compareBooks((Book) o1,(Book)o2);
        }
        public int compareBooks(Book b_book1, Book b_book2){

            int rank1=b_book1.getRank();
            int rank2=b_book2.getRank();

            return (rank2-rank1);
        }
    };

    public Book() {
        locked=false;
    }
    /**
     * Joins a fixed folder prefix with fileName; a null fileName yields the prefix followed by the
     * text "null".
     */
    public String getUrl() {
        String url="janedoe/"+fileName;
        return url;
    }

    public String getSmsId() { return smsId;}
    public int getSize() { return size;}
    public String getKey() { return key;}
    public int getRank() { return rank;}
    public int getSortOrder() {
        return sortOrder;
    }

    public String getContent() {
        return content;
    }
    public String getTotal() { return total;}

    public boolean isHidden() { return hidden;}
    public boolean isFlagged() { return flagged;}
    public boolean isLocked() { return locked;}

    public void setHidden(boolean hidden) { this.hidden = hidden; }

    public void setFileName(String fileName) { this.fileName = fileName; }
    public void setFlagged(boolean flagged) { this.flagged = flagged; }
    public void setSmsId(String smsId) { this.smsId = smsId; }
    public void setSize(int size) { this.size = size; }
    public void setKey(String key) { this.key = key;}
    public void setRank(int rank) { this.rank = rank; }
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setTotal(String total) { this.total = total;}

    /**
     * BookParser passes whether the book's SmsId appears in DatabaseHelper.codes; in parseFiles
     * this also depends on a preference check.
     */
    public Book(boolean locked){
        this.locked=locked;
    }
}
