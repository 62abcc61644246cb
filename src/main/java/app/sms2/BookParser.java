/*
 * Reads a whole decoded stream into one string, parses it as a JSON array, and turns each element
 * into either a Book (parseBooks, parseFiles) or a Message (parseWithProgress, parseFiltered). The
 * two Message methods also reorder: messages whose ids are in selectedChapterIds come first in
 * that list's order, parseFiltered then adds those matching one id, and the rest follow in file
 * order. Both report progress to a ProgressListener as a percentage of the book's total with a
 * phase code. They poll the volatile cancelled flag, which cancel sets from another thread,
 * between lines and between elements.
 */
package app.sms2;

import android.content.Context;
import android.text.Html;

import callbacks.ProgressListener;
import callbacks.SelectionState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.AppPreferences;
import storage.DatabaseHelper;

public class BookParser
{
    /**
     * volatile so a cancel from another thread is seen by the loops without locking; it is never
     * reset, so a parser cancelled once stays cancelled.
     */
    volatile boolean cancelled=false;

    BookParser() {
        new Object() { };
    }

    public void cancel()
    {
        this.cancelled=true;
    }

    ArrayList parseWithProgress(InputStream is,
                                String folder,
                                ArrayList selectedChapterIds,
                                ProgressListener progressListener,
                                Book book
                                ) throws IOException, JSONException
        {
            long ts0=System.currentTimeMillis();
            // Unselected messages; this list is also what a cancelled parse returns
            ArrayList<Message> read_messages=new ArrayList<>();
            ArrayList<Message> selected_messages=new ArrayList<>();

            // Percentages are taken against the book's total rather than the array length, with
            // integer division: the 30th element of a total of 120 reports 30 * 100 / 120 = 25.
            int file_total=Integer.parseInt(book.getTotal());

            // Lines are appended without separators, so line breaks in the stream are dropped
            // before JSON parsing.
            StringBuilder L=new StringBuilder();
            BufferedReader BR=new BufferedReader(new InputStreamReader(is));
            String str=null;
            while(true)
            {
                str=BR.readLine();
                if(str!=null)
                    L.append(str);
                else
                    break;
                if(cancelled){
                    return read_messages;
                }
        }
        String jsonstr=L.toString();

        JSONArray joo = new JSONArray(jsonstr);

        int doneb=0;

        Map<String,Message> map_chapters=new HashMap();


        for(int C=0;C<joo.length();C++){
            if(cancelled) {
                return read_messages;
            }
            Message ch=new Message();
            // The element's array index as text, e.g. "0" for the first.
            ch.setTag(C+"");
            JSONObject jo=joo.getJSONObject(C);

            String smsId=jo.getString("SmsId");
            String TITLE=jo.getString("TITLE");
            String CHAPTER=jo.getString("CONTENT");


            String nchapter=CHAPTER;
            // Only content containing one of these markers goes through Html.fromHtml; plain text
            // is stored unchanged, so its entities are not decoded.
            if(nchapter.toLowerCase().contains("<br>") ||
                    nchapter.toLowerCase().contains("</") ||
                    nchapter.toLowerCase().contains("/>") ||
                    nchapter.toLowerCase().contains("&quot;")
            ) {
                // From API 24 the form with a mode flag is used; older versions fall back to the
                // single-argument Html.fromHtml.
                nchapter = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(nchapter, Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(nchapter).toString();
            }
            ch.setSmsId(smsId);
            ch.setFolder(folder);
            ch.setContent(nchapter);
            ch.setTitle(TITLE);
            ch.setRead(false);

            // The id is compared as a String through contains, so selectedChapterIds must hold
            // Strings; an Integer 12 would not match "12".
            if(selectedChapterIds.contains(""+smsId)){
                // If two elements share an SmsId, the later one replaces the earlier in the map,
                // so only the last is returned among the selected ones and the earlier is dropped.
                map_chapters.put(""+smsId,ch);
            }else{
                read_messages.add(ch);
            }

            int pb=(++doneb)*100/file_total;
            progressListener.updateProgress(C,pb,1);
        }
        // b numbers messages as they are appended to the output, starting at 1, and drives the
        // phase 2 and phase 3 progress.
        int b=1;

        // Walking selectedChapterIds rather than the map keeps the caller's order; ids absent from
        // the file are skipped without advancing b, and an id listed twice adds the same message
        // twice.
        for(Object item: selectedChapterIds){
            if(cancelled) {
                return read_messages;
            }
            Message m=map_chapters.get(item);
            if(m!=null){
                int pb=(b)*100/file_total;
                progressListener.updateProgress(b,pb,2);
                selected_messages.add(m);
                b=b+1;
            }
        }

        // Unselected messages follow in file order under phase 3; with 2 selected messages found
        // and 5 others, b runs from 1 to 7.
        for(Message m:read_messages){
            if(cancelled) {
                return read_messages;
            }
            int pb=(b)*100/file_total;
            progressListener.updateProgress(b,pb,3);
            selected_messages.add(m);
            b=b+1;
        }

        return selected_messages;
    }
    ArrayList parseFiltered(InputStream is,
                            String folder,String id,
                            SelectionState selectionState,
                            ArrayList selectedChapterIds,
                            ProgressListener progressListener,
                            Book book
    ) throws IOException, JSONException
    {
        // Unselected messages; this list is also what a cancelled parse returns
        ArrayList<Message> read_messages=new ArrayList<>();
        ArrayList<Message> selected_messages=new ArrayList<>();

        int file_total=Integer.parseInt(book.getTotal());
        ArrayList<Message> matched_messages;
        StringBuilder L=new StringBuilder();
        BufferedReader BR=new BufferedReader(new InputStreamReader(is));
        String str=null;
        while(true)
        {
            str=BR.readLine();
            if(str!=null)
                L.append(str);
            else
                break;
            if(cancelled){
                return read_messages;
            }
        }
        String jsonstr=L.toString();

        JSONArray joo = new JSONArray(jsonstr);

        Map<String,Message> map_chapters=new HashMap();

        int doneb=0;

        matched_messages=new ArrayList<Message>();

        for(int C=0;C<joo.length();C++){
            if(cancelled){
                return read_messages;
            }
            Message ch=new Message();
            ch.setTag(C+"");
            JSONObject jo=joo.getJSONObject(C);

            String smsId=jo.getString("SmsId");
            String TITLE=jo.getString("TITLE");
            String CHAPTER=jo.getString("CONTENT");


            String nchapter=CHAPTER;
            // Unlike parseWithProgress, "&nbsp;" on its own also triggers HTML conversion here.
            if(nchapter.toLowerCase().contains("<br>") ||
                    nchapter.toLowerCase().contains("</") ||
                    nchapter.toLowerCase().contains("/>") ||
                    nchapter.toLowerCase().contains("&quot;") ||
                    nchapter.toLowerCase().contains("&nbsp;")
            ) {
                nchapter = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? Html.fromHtml(nchapter, Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(nchapter).toString();
            }
            ch.setSmsId(smsId);
            ch.setFolder(folder);
            ch.setContent(nchapter);
            ch.setTitle(TITLE);
            ch.setRead(false);


            // A match on id, ignoring case, wins over selection, so a message that both matches
            // and is selected lands in matched_messages; a null id matches nothing because
            // equalsIgnoreCase(null) is false.
            if(smsId.equalsIgnoreCase(id)){
                matched_messages.add(ch);
            }else if(selectedChapterIds.contains(""+smsId)){
                    map_chapters.put(""+smsId,ch);
            }else{
                read_messages.add(ch);
            }

            int pb=(++doneb)*100/(file_total);
            progressListener.updateProgress(C,pb,1);
        }
        int b=1;

        // All three output stages report phase 2 here, unlike parseWithProgress, which uses phases
        // 2 and 3.
        for(Object item: selectedChapterIds){
            if(cancelled) {
                return read_messages;
            }
            Message m=map_chapters.get(item);
            if(m!=null){
                selected_messages.add(m);
                progressListener.updateProgress(b,b*100/(file_total),2);
                b=b+1;
            }
        }
            // Messages matching id go after the selected ones and before the rest.
            for(Message m:matched_messages){
                if(cancelled) {
                    return read_messages;
                }
                selected_messages.add(m);
                progressListener.updateProgress(b,b*100/(file_total),2);
                b=b+1;

            }
            // Reports the index of the last selected or matched message before the rest are
            // appended: 2 selected plus 1 matched gives 2; with neither present it reports 0, the
            // same as for a single one.
            selectionState.onPositionChanged(selected_messages.isEmpty()?0:selected_messages.size()-1);


        for(Message m:read_messages){
            if(cancelled) {
                return read_messages;
            }
            selected_messages.add(m);
            progressListener.updateProgress(b,b*100/(file_total),2);
            b=b+1;
        }

        return selected_messages;
    }

        /**
         * Not cancellable; a null stream, as left by a failed gzip open, gives an empty list.
         */
        public ArrayList parseFiles(InputStream is,Context context) throws IOException, JSONException {
        ArrayList books=null;
        if(is==null){
            return new ArrayList<>();
        }else{
            books=new ArrayList<>();
        }

        StringBuilder L=new StringBuilder();
            BufferedReader BR=new BufferedReader(new InputStreamReader(is));
            String str=null;
            while(true)
            {
                str=BR.readLine();
                if(str!=null)
                    L.append(str);
                else
                    break;
            }
        String jsonstr=L.toString();

            JSONArray joo = new JSONArray(jsonstr);
            for(int C=0;C<joo.length();C++){
                JSONObject jo=joo.getJSONObject(C);

                String FILENAME=jo.getString("FILENAME");
                String KEY=jo.getString("KEY");
                String SmsId=jo.getString("SmsId");
                String Total=jo.getString("Total");
                String CONTENT=jo.getString("CONTENT");

                boolean locked=false;
                Book b=null;
                // A book is locked only when getMyContext returns false and its SmsId is in
                // DatabaseHelper.codes.
                if(!new AppPreferences(context).getMyContext())
                    locked=  Arrays.asList(DatabaseHelper.codes).contains(SmsId);
                b=new Book(locked);
                b.setContent(CONTENT);
                b.setFileName(FILENAME);
                b.setSmsId(SmsId);
                // When getMyContextFlag returns false, books whose SmsId is in codes are skipped
                // entirely, locked or not; when it returns true they are kept.
                if(Arrays.asList(DatabaseHelper.codes).contains(SmsId) && !new AppPreferences(context).getMyContextFlag()){
                    continue;
                }
                b.setTotal(Total);
                b.setKey(KEY);
                // Only totals that parse above zero are kept, so an entry with Total "0" is
                // dropped.
                if(Integer.parseInt(b.getTotal())>0) books.add(b);
            }
        return books;
    }

    /**
     * Locks every book whose SmsId is in DatabaseHelper.codes without any preference check and
     * skips none of them; as in parseFiles, books with a total of zero or less are dropped.
     */
    public ArrayList parseBooks(InputStream is,boolean flag ) throws IOException, JSONException {
        ArrayList books=null;
        if(is==null){
            return new ArrayList<>();
        }else{
            books=new ArrayList<>();
        }

        StringBuilder L=new StringBuilder();
        BufferedReader BR=new BufferedReader(new InputStreamReader(is));
        String str=null;
        while(true)
        {
            str=BR.readLine();
            if(str!=null)
                L.append(str);
            else
                break;
        }
        String jsonstr=L.toString();

        JSONArray joo = new JSONArray(jsonstr);
        for(int C=0;C<joo.length();C++){
            JSONObject jo=joo.getJSONObject(C);

            String FILENAME=jo.getString("FILENAME");
            String KEY=jo.getString("KEY");
            String SmsId=jo.getString("SmsId");
            String Total=jo.getString("Total");
            String CONTENT=jo.getString("CONTENT");

            boolean locked=Arrays.asList(DatabaseHelper.codes).contains(SmsId);
            Book b=new Book(locked);
            b.setContent(CONTENT);
            b.setFileName(FILENAME);
            b.setSmsId(SmsId);
            b.setTotal(Total);
            b.setKey(KEY);

            if(Integer.parseInt(b.getTotal())>0) books.add(b);
        }
        return books;
    }
}
