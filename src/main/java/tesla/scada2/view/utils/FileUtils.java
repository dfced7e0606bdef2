/*
 * File helpers for names under Constants.rootdb, plus a cursor-style reader and writer over one
 * static RandomAccessFile. findfile resolves a name into the shared file field, and openfile opens
 * it read-write into the shared raf field. Every read, write, seek and EOF check then uses that
 * handle until closefile, so callers open, work and close one file at a time. The CSV and
 * text-area helpers follow that order: getcolsfromcsv returns header fields, fillrowsfromcsv maps
 * later lines onto them, and the text-area pair loads or replaces lines. Failures are logged and
 * become false, 0 or null.
 */
package tesla.scada2.view.utils;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tesla.scada2.android.Constants;
import tesla.scada2.android.DisplayScreens;
import tesla.scada2.android.R;

public class FileUtils {

    /**
     * Last path resolved by findfile; each call that takes a name overwrites it.
     */
    private static File file = null;
    /**
     * The one open handle shared by all read, write, seek and position methods; each of them does
     * nothing or returns an empty result when it is null.
     */
    private static RandomAccessFile raf = null;

    /**
     * Names are joined to Constants.rootdb with '/', so "recipes/a.csv" resolves to
     * rootdb/recipes/a.csv.
     */
    private static void findfile(String fname) {
        file = new File(Constants.rootdb + '/' + fname);
    }

    /**
     * createNewFile returns false when the file already exists; an IOException is logged and also
     * gives false.
     */
    public static boolean createfile(String fname) {
        boolean result = false;
        findfile(fname);
        try {
            result = file.createNewFile();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        return result;
    }

    public static boolean deletefile(String fname) {
        findfile(fname);
        if (!file.exists()) {
            return false;
        }

        return file.delete();
    }


    public static boolean fileexists(String fname) {
        findfile(fname);
        return file.exists();
    }

    /**
     * Returns 0 for a missing file, otherwise the last-modified time in milliseconds since the
     * epoch.
     */
    public static long filedatetime(String fname) {
        findfile(fname);
        if (!file.exists()) return 0;

        return file.lastModified();
    }

    /**
     * Both names resolve under Constants.rootdb; false when the source is missing or renameTo
     * fails.
     */
    public static boolean renamefile(String oldfname, String newfname) {
        findfile(oldfname);
        if (!file.exists()) return false;

        File newfile = new File(Constants.rootdb + '/' + newfname);

        return file.renameTo(newfile);
    }

    /**
     * Returns the header fields of the first line, or null when the file cannot be opened, is
     * empty or its first line cannot be read. String.split drops trailing empty fields, so a
     * header "a,b," gives [a, b].
     */
    public static CopyOnWriteArrayList<String> getcolsfromcsv(String fname) {
        if (!openfile(fname)) return null;
        if (!checkeof()) {
            String str;
            str = readline();
            if (str != null) {

                closefile();

                List<String> l = Arrays.asList(str.split(","));
                CopyOnWriteArrayList<String> cols = new CopyOnWriteArrayList<String>(l);

                return cols;
            }
        }

        closefile();
        return null;
    }

    /**
     * Nothing is read when there are no columns, so rows is left unchanged.
     */
    public static void fillrowsfromcsv(String fname, CopyOnWriteArrayList<RecipeRow> rows, List<String> cols) {
        if (cols == null || cols.isEmpty()) return;
        if (!openfile(fname)) return;

        // skip the header line
        readline();

        // The loop also stops on a null line, since checkeof reports "not at end" when it cannot
        // read the position.
        while (!FileUtils.checkeof()) {
            String str = readline();
            if (str == null) break;
            List<String> l = Arrays.asList(str.split(","));

            RecipeRow row = new RecipeRow();

            // Fields pair with columns by position. With columns [a, b, c] the line "1,2" gives
            // {a=1, b=2}, leaving c absent, and any field past the last column is ignored.
            for (int i = 0; i < cols.size(); i++) {
                if (l.size() > i)
                    row.getIngredients().put(cols.get(i), l.get(i));
            }

            rows.add(row);
        }

        closefile();
    }

    public static void openfileintextarea(EditText textarea, String fname) {
        if (textarea == null) return;

        // Cleared before opening, so a file that cannot be opened leaves the area empty.
        textarea.getText().clear();
        if (!openfile(fname)) return;

        while (!FileUtils.checkeof()) {
            String str = readline();
            if (str == null) break;

            textarea.append(str);
            textarea.append("\n");
        }

        closefile();
    }

    public static void savefileintextarea(EditText textarea, String fname) {
        deletefile(fname); // the text replaces the file: no tail of a longer old text stays
        // openfile opens in "rw" mode, which creates the file that was just deleted.
        if (!openfile(fname)) return;
        if (textarea == null) {
            closefile();
            return;
        }

        String text = textarea.getText().toString();
        // split drops trailing empty strings, so "x\ny\n\n" is written as the two lines x and y,
        // each followed by '\n'.
        String[] lines = text.split("\n");

        for (String line : lines) {
            writeline(line);
        }

        closefile();
    }

    /**
     * Opening replaces raf with a new handle; mode "rw" creates the file when it does not exist.
     */
    public static boolean openfile(String fname) {
        findfile(fname);
        if (file == null) return false;

        try {
            raf = new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            return false;
        }

        return true;
    }

    public static void closefile() {
        if (raf != null) {
            try {
                raf.close();
            } catch (IOException e) {
                Log.e("TeslaScada2Runtime", e.toString());
            }
        }
    }

    /**
     * True at or past the end and when nothing is open; an IOException is logged and gives false.
     */
    public static boolean checkeof() {
        boolean res = true;
        if (raf == null) return res;

        try {
            if (raf.getFilePointer() < raf.length()) res = false;
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
            res = false;
        }

        return res;
    }

    public static long getfilepos() {
        long res = 0;
        if (raf == null) return res;

        try {
            res = raf.getFilePointer();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return res;
    }

    public static long filelength() {
        long res = 0;
        if (raf == null) return res;

        try {
            res = raf.length();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return res;
    }

    public static void seek(long length) {
        if (raf == null) return;

        try {
            raf.seek(length);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    /**
     * Text is written as UTF-8 followed by a single '\n', matching what readline decodes.
     */
    public static void writeline(String text) {
        if (raf == null) return;
        if (text == null) return;

        try {
            byte[] bytes = text.getBytes(Charset.forName("UTF-8"));

            raf.write(bytes);
            raf.write('\n');
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static String readline() {
        if (raf == null) return null;

        try {
            String text = raf.readLine();
            if (text == null) return null;

            // RandomAccessFile reads bytes as Latin-1 chars; reinterpret them as UTF-8
            byte[] tmp = text.getBytes("ISO-8859-1");
            // For example, "é" stored as two UTF-8 bytes comes back from readLine as two chars,
            // which turn back into those two bytes and decode to one "é".
            String utf8 = new String(tmp, "UTF-8");

            return utf8;
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    /**
     * The typed write methods store big-endian binary values at the current position. Typed reads
     * must be called in the same order as the writes to get the values back.
     */
    public static void writebool(boolean value) {
        if (raf == null) return;

        try {
            raf.writeBoolean(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    /**
     * Reading past the end throws EOFException, an IOException, so each typed read then logs and
     * returns null.
     */
    public static Boolean readbool() {
        if (raf == null) return null;

        try {
            return raf.readBoolean();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    public static void writebyte(byte value) {
        if (raf == null) return;

        try {
            raf.writeByte(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Byte readbyte() {
        if (raf == null) return null;

        try {
            return raf.readByte();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    public static void writeshort(short value) {
        if (raf == null) return;

        try {
            raf.writeShort(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Short readshort() {
        if (raf == null) return null;

        try {
            return raf.readShort();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;

    }

    public static void writeint(int value) {
        if (raf == null) return;

        try {
            raf.writeInt(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Integer readint() {
        if (raf == null) return null;

        try {
            return raf.readInt();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    public static void writelong(long value) {
        if (raf == null) return;

        try {
            raf.writeLong(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Long readlong() {
        if (raf == null) return null;

        try {
            return raf.readLong();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    public static void writefloat(float value) {
        if (raf == null) return;

        try {
            raf.writeFloat(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Float readfloat() {
        if (raf == null) return null;

        try {
            return raf.readFloat();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    public static void writedouble(double value) {
        if (raf == null) return;

        try {
            raf.writeDouble(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static Double readdouble() {
        if (raf == null) return null;

        try {
            return raf.readDouble();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    /**
     * writeUTF stores a two-byte length followed by modified UTF-8, which readstring's readUTF
     * reads back.
     */
    public static void writestring(String value) {
        if (raf == null) return;

        try {
            raf.writeUTF(value);
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }

    public static String readstring() {
        if (raf == null) return null;

        try {
            return raf.readUTF();
        } catch (IOException e) {
            Log.e("TeslaScada2Runtime", e.toString());
        }

        return null;
    }

    /**
     * Acts only on paths under Constants.root and creates every missing directory above the file:
     * for root/a/b/report.csv it makes root/a/b.
     */
    public static void CheckFolder(String path) {
        if (!path.startsWith(Constants.root))
            return;

        String result = path.substring(0, path.lastIndexOf("/"));

        File file = new File(result);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Shows the saved or not-saved toast on the UI thread of the given screen, so it can be called
     * from a worker thread.
     */
    public static void CheckSaveResult(final DisplayScreens current, final boolean result) {
        current.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result)
                    Toast.makeText(current, R.string.report_saved_string, Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(current, R.string.report_not_saved_string, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Delegates to the other FileUtils class with both names resolved under Constants.rootdb.
     */
    public static boolean copyfile(String src, String dst) {
        return tesla.scada2.android.FileUtils.copyfile(Constants.rootdb + '/' + src, Constants.rootdb + '/' + dst);
    }
}
