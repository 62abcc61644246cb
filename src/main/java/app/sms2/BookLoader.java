/*
 * Opens a named asset that is DES-encrypted and gzip-compressed, and hands the decoded stream to a
 * new BookParser in one of four modes: book list, file list, ordered messages, or ordered messages
 * around one id. The stream is layered as asset, then CipherInputStream, then GZIPInputStream, so
 * decryption and decompression both happen lazily while the parser reads. Each load method stores
 * its parser in a field so cancel can reach the parse currently running. Checked failures are
 * printed and turned into a null return; loadWithProgress and loadFiltered do the same for any
 * other Exception.
 */
package app.sms2;

import android.content.Context;

import callbacks.ProgressListener;
import callbacks.SelectionState;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONException;

public class BookLoader {
    Context context;
    /**
     * Replaced on every load call, so cancel only reaches the most recently started parse; null
     * until the first load.
     */
    BookParser parser;

    public BookLoader(Context context) {
        this.context = context;
    }

    /**
     * The GZIPInputStream constructor reads the gzip header at once, which pulls the first bytes
     * through the cipher; on an IOException the result is null, and parseBooks and parseFiles
     * answer a null stream with an empty list.
     */
    private GZIPInputStream openGzip(InputStream is)
    {
        try {
            return new GZIPInputStream(is);
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * DESKeySpec takes the first 8 bytes of key.getBytes() in the platform charset and throws
     * InvalidKeyException when fewer are present; Cipher.getInstance("DES") uses the provider's
     * default mode and padding, which must match how the asset was encrypted.
     */
    public InputStream decrypt(InputStream is,String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

        final SecretKey secretKey = keyFactory.generateSecret(new DESKeySpec(key.getBytes()));
        final Cipher cipher = Cipher.getInstance("DES");
        // Bytes are decrypted lazily as the returned stream is read.
        cipher.init(Cipher.DECRYPT_MODE,secretKey);
        return new CipherInputStream(is,cipher);
    }
    /**
     * Returns null when opening, decrypting or parsing throws one of the listed exceptions, and an
     * empty list when the gzip header could not be read.
     */
    public ArrayList loadBooks(String filename,String password) {
        try {
            parser=new BookParser();
            return parser.parseBooks(openDecrypted(filename,password),true);
        }
        catch (IOException | InvalidKeySpecException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Same path as loadBooks but through parseFiles, which needs the context to read
     * AppPreferences.
     */
    public ArrayList loadFiles(String filename,String password) {
        try {
            parser=new BookParser();
            return parser.parseFiles(openDecrypted(filename,password),context);
        }
        catch (IOException | InvalidKeySpecException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only parseWithProgress and parseFiltered check the cancelled flag, so cancelling has no
     * effect on loadBooks or loadFiles.
     */
    public void cancel() {
        if(parser!=null)
            parser.cancel();
    }

    /**
     * The filename is resolved against the app's assets; decryption must wrap the raw asset before
     * gunzip because the stored bytes are the encrypted form of compressed data.
     */
    public InputStream openDecrypted(String filename, String password) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        InputStream is = context.getAssets().open(filename);
        return openGzip(decrypt(is,password));
    }

    /**
     * The second catch takes any other Exception, including JSONException and a
     * NumberFormatException from the book's total, so callers see null for every failure.
     */
    public ArrayList loadWithProgress(String filename,
                                      String password,
                                      String folder,
                                      ArrayList selectedChapterIds,
                                      ProgressListener progressListener,
                                      Book book){
        try {
            parser = new BookParser();
            return parser.parseWithProgress(openDecrypted(filename,password),folder,selectedChapterIds,progressListener,book);
        }
        catch (IOException | InvalidKeySpecException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        } return null;
    }

        /**
         * Like loadWithProgress, with smsId and selectionState forwarded so parseFiltered can
         * place that message and report its position.
         */
        public ArrayList loadFiltered(String filename,
                                      String password,
                                      String folder,
                                      String smsId,
                                      SelectionState selectionState,
                                      ArrayList selectedChapterIds,
                                      ProgressListener progressListener,
                                      Book book){
            try {
                parser = new BookParser();
                return parser.parseFiltered(openDecrypted(filename,password),folder,smsId,selectionState,selectedChapterIds,progressListener,book);
            }
            catch (IOException | InvalidKeySpecException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
    }

}
