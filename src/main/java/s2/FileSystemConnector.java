/*
 * Writes queued logged values as separator-delimited lines into per-day log files in one folder,
 * and deletes old log files. closeResources has to run first: it builds the log file suffix from
 * the connector name and encryption mode, sets running and starts threads for flushLoop and
 * dispatchChanges. writeValues finds the newest file of the first value's day, or opens the next
 * counter after a size overflow. It appends up to 1000 same-day values as plain lines or as
 * length-prefixed encrypted records, then removes that many entries from the shared pendingValues
 * under pendingLock. flushTimed deletes files by age and then by count, relying on names of the
 * form yyyyMMdd_NNNNN_suffix sorting oldest first.
 */
package s2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

//  FileSystemConnector writes the logged values to files in a given folder.
//  Log file names consist of the date (yyyyMMdd), a five digit counter and the
//  connector name, with the extension .log, or .logx when encrypted.
//  A new log file is started when the size limit is reached.

public class  FileSystemConnector extends LoggingConnector {

    /**
     * Folder that holds the log files; each constructor creates it, with any missing parents, if
     * it does not exist.
     */
    private String folderName; 
    private int maxFileSizeMb= -1; //-1 means not set, the constructors pick a limit from the file system type 
    private eEncryptionMode encryptionMode = eEncryptionMode.OFF; 
    private String encryptionKey = ""; 
    /**
     * Suffix that every log file name ends with, connectorName plus .log or .logx; it is set only
     * in closeResources, so writeValues and flushTimed depend on that call having run first.
     */
    private String logFileName;
    /**
     * Built in closeResources as Image_ plus connectorName with .dat or .datx for the dat format,
     * or .xml otherwise; in this class only toString reads it.
     */
    private String imageFileName;
    /**
     * Appended after every column, including the last one, so each line ends with a separator.
     */
    private char separator;
    /**
     * Set when the next value would push the file past the limit; the next writeValues call then
     * opens the file with the next counter and clears the flag.
     */
    private boolean sizeLimitReached = false;
    /**
     * Created only when a non-empty key switches encryption on, so it is non-null exactly when
     * encryptionMode is ON.
     */
    private BufferCipher cipher = null ;

    /**
     * Chooses the image file extension in closeResources.
     */
    private eImageOutputFormat imageFormat ;

    //Perform checks and set encryption off 
    public FileSystemConnector(String folderName, String connectorName, char separator, boolean flushWhenPending, boolean writeChanges ){
        if (folderName==null || folderName=="" || connectorName == null || connectorName==""){
            throw new IllegalArgumentException("Argument FolderName or ConnectorName empty!"); 
        }
        // The folder is created before the file store lookup because getFileStore needs an
        // existing path.
        this.folderName=folderName;
        
        //make sure the folder exists
        if(!(new File(this.folderName)).exists()){
            (new File(this.folderName)).mkdirs(); 
        }

        //get the file system type to auto set the file system size limit
        try {
            // A store type containing NTFS, in any case, gets 32768 MB and any other store 2048
            // MB; since the field still holds -1 here, the result is always one of those two
            // values.
            if (Files.getFileStore(Paths.get(this.folderName)).type().toUpperCase().indexOf("NTFS")>=0)
            {
                maxFileSizeMb = ((maxFileSizeMb<=0)? 32768 : maxFileSizeMb);
            } 
            else
            {
                maxFileSizeMb = ((maxFileSizeMb<=0 || maxFileSizeMb>2048)? 2048 : maxFileSizeMb);
            }
        }
        catch (Exception e) {
            // If the lookup fails for any reason, the limit falls back to 2048 MB.
            maxFileSizeMb=2048; 
        }
        
        this.separator=separator; 
        this.connectorName=connectorName; 
        this.flushWhenPending=flushWhenPending; 
        // Periodic flushing stays off, and no retention values are given to this constructor.
        this.periodicFlush = false; 
        this.writeChanges = writeChanges; 
        // dat is the image format used when the caller passes none.
        this.imageFormat = eImageOutputFormat.dat;
        this.encryptionMode = eEncryptionMode.OFF; 
    }

    //Perform checks, same as above, but select image file format  
    public FileSystemConnector(String folderName, String connectorName, char separator, boolean flushWhenPending, boolean writeChanges , eImageOutputFormat imageFormat ){
        // Same checks, folder creation and size detection as the first constructor; only the image
        // format comes from the caller.
        if (folderName==null || folderName=="" || connectorName == null || connectorName==""){
            throw new IllegalArgumentException("Argument FolderName or ConnectorName empty!"); 
        }
        this.folderName=folderName;
        
        //make sure the folder exists
        if(!(new File(this.folderName)).exists()){
            (new File(this.folderName)).mkdirs(); 
        }

        //get the file system type to auto set the file system size limit
        try {
            if (Files.getFileStore(Paths.get(this.folderName)).type().toUpperCase().indexOf("NTFS")>=0)
            {
                maxFileSizeMb = ((maxFileSizeMb<=0)? 32768 : maxFileSizeMb);
            } 
            else
            {
                maxFileSizeMb = ((maxFileSizeMb<=0 || maxFileSizeMb>2048)? 2048 : maxFileSizeMb);
            }
        }
        catch (Exception e) {
            maxFileSizeMb=2048; 
        }

        this.separator=separator; 
        this.connectorName=connectorName; 
        this.flushWhenPending=flushWhenPending; 
        this.periodicFlush = false; 
        this.writeChanges = writeChanges; 
        this.imageFormat = imageFormat;
        this.encryptionMode = eEncryptionMode.OFF; 
    }

    //Perform checks, set last history, delete history and max file size, set encryption off, select image file format   
    public FileSystemConnector(String folderName, String connectorName, char separator, boolean flushWhenPending, boolean writeChanges , eImageOutputFormat imageFormat,  
                               int lastCount, int lastIndex, int maxFileSizeMb ){
        if (folderName==null || folderName=="" || connectorName == null || connectorName==""){
            throw new IllegalArgumentException("Argument FolderName or ConnectorName empty!"); 
        }
        this.folderName=folderName;

        //make sure the folder exists
        if(!(new File(this.folderName)).exists()){
            (new File(this.folderName)).mkdirs(); 
        }

        //get the file system type to auto set the file system size limit
        try {
            if (Files.getFileStore(Paths.get(this.folderName)).type().toUpperCase().indexOf("NTFS")>=0)
            {
                this.maxFileSizeMb = ((this.maxFileSizeMb<=0)? 32768 : this.maxFileSizeMb);
            } 
            else
            {
                this.maxFileSizeMb = ((this.maxFileSizeMb<=0 || this.maxFileSizeMb>2048)? 2048 : this.maxFileSizeMb);
            }
        }
        catch (Exception e) {
            this.maxFileSizeMb=2048; 
        }
        
        // The caller's limit replaces the detected one: a negative value or one above 2048 becomes
        // 2048, and 0 passes through unchanged, so this constructor never gives the 32768 limit.
        this.maxFileSizeMb = (maxFileSizeMb<0 || maxFileSizeMb > 2048)?2048:maxFileSizeMb; 
        // flushTimed keeps at most lastCount of the newest files and deletes files older than
        // lastIndex hours; a value of 0 or less turns that rule off.
        this.lastCount = lastCount;
        this.lastIndex = lastIndex;
        this.separator=separator; 
        this.connectorName=connectorName; 
        this.flushWhenPending=flushWhenPending; 
        // Periodic flushing is on only in the constructors that receive the retention values.
        this.periodicFlush = true; 
        this.writeChanges = writeChanges; 
        this.imageFormat = imageFormat;
        this.encryptionMode = eEncryptionMode.OFF;  }

    //Perform checks, set last history, delete history and max file size, set encryption key, select image file format   
    public FileSystemConnector(String folderName, String connectorName, char separator, boolean flushWhenPending, boolean writeChanges , eImageOutputFormat imageFormat,  
                               int lastCount, int lastIndex, int maxFileSizeMb, String encryptionKey)
    throws IllegalArgumentException { 
        // Same checks, folder creation and limit clamping as the previous constructor, plus an
        // encryption key.
        if (folderName==null || folderName=="" || connectorName == null || connectorName==""){
            throw new IllegalArgumentException("Argument FolderName or ConnectorName empty!"); 
        }
        this.folderName=folderName;
        
        //make sure the folder exists
        if(!(new File(this.folderName)).exists()){
            (new File(this.folderName)).mkdirs(); 
        }

        //get the file system type to auto set the file system size limit
        try {
            if (Files.getFileStore(Paths.get(this.folderName)).type().toUpperCase().indexOf("NTFS")>=0)
            {
                this.maxFileSizeMb = ((this.maxFileSizeMb<=0)? 32768 : this.maxFileSizeMb);
            } 
            else
            {
                this.maxFileSizeMb = ((this.maxFileSizeMb<=0 || this.maxFileSizeMb>2048)? 2048 : this.maxFileSizeMb);
            }
        }
        catch (Exception e) {
            this.maxFileSizeMb=2048; 
        }
        
        this.maxFileSizeMb = (maxFileSizeMb<0 || maxFileSizeMb > 2048)?2048:maxFileSizeMb; 
        this.lastCount = lastCount;
        this.lastIndex = lastIndex;
        this.separator=separator; 
        this.connectorName=connectorName; 
        this.flushWhenPending=flushWhenPending; 
        this.periodicFlush = true; 
        this.writeChanges = writeChanges; 
        this.imageFormat = imageFormat;
        this.encryptionKey = encryptionKey; 
        // A non-empty key switches encryption on, and the next line builds the cipher from it once
        // for all records of this connector.
        this.encryptionMode = ((encryptionKey.equals(null) || encryptionKey.equals(""))?eEncryptionMode.OFF:eEncryptionMode.ON);
        if (encryptionMode.equals(eEncryptionMode.ON)) { cipher = new BufferCipher(encryptionKey); }
    }

    //Perform checks, select image file format and set encryption key  
    public FileSystemConnector(String folderName, String connectorName, char separator, boolean flushWhenPending, boolean writeChanges , eImageOutputFormat imageFormat , String encryptionKey){
        // Same checks and size detection as the first constructor, with an image format and an
        // optional encryption key.
        if (folderName==null || folderName=="" || connectorName == null || connectorName==""){
            throw new IllegalArgumentException("Argument FolderName or ConnectorName empty!"); 
        }
        this.folderName=folderName;

        //make sure the folder exists
        if(!(new File(this.folderName)).exists()){
            (new File(this.folderName)).mkdirs(); 
        }

        //get the file system type to auto set the file system size limit
        try {
            if (Files.getFileStore(Paths.get(this.folderName)).type().toUpperCase().indexOf("NTFS")>=0)
            {
                maxFileSizeMb = ((maxFileSizeMb<=0)? 32768 : maxFileSizeMb);
            } 
            else
            {
                maxFileSizeMb = ((maxFileSizeMb<=0 || maxFileSizeMb>2048)? 2048 : maxFileSizeMb);
            }
        }
        catch (Exception e) {
            maxFileSizeMb=2048; 
        }
        
        this.separator=separator; 
        this.connectorName=connectorName; 
        this.flushWhenPending=flushWhenPending; 
        // Periodic flushing is off, since this constructor takes no retention values.
        this.periodicFlush = false; 
        this.writeChanges = writeChanges; 
        this.imageFormat = imageFormat;
        this.encryptionKey = encryptionKey; 
        // A null or empty key leaves encryption off and cipher null.
        this.encryptionMode = ((encryptionKey!=null && !encryptionKey.isEmpty())?eEncryptionMode.ON:eEncryptionMode.OFF); 
        if (encryptionMode.equals(eEncryptionMode.ON)) { cipher = new BufferCipher(encryptionKey); }
    }

    //Add values to files 
    @Override
    final void writeValues(ArrayList<Value> values) {
        // The first value's timestamp fixes the day: it selects which day's files are searched,
        // and the loop stops at the first value of another day. values must not be empty, because
        // this call sits before the try and nothing would be removed from pendingValues.
        Calendar dateCalendar = values.get(0).getTimeStamp(); 
        // Counts the values turned into output; the final block removes exactly this many from the
        // head of pendingValues, so values held back by the limit, the day change or the 1000 cap
        // stay queued for the next call.
        int handledValues=0; 
        try {
            String filename; 
            // Running size of the target file: it starts at the existing length when appending and
            // grows with each prepared line. It is compared with the limit in bytes.
            long newFileSize = 0;

            // listFiles returns null for a missing or unreadable folder; the empty array then
            // leads to a new file with counter 00001.
            File[] files = new File(folderName).listFiles();
            if (files == null) files = new File[0];

            ArrayList<File> fList = new ArrayList<File>(); 
            for (File f:files ){
                // Only files of the first value's day that end with this connector's suffix are
                // candidates.
                if (f.isFile() 
                    && f.getName().startsWith((new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime()))
                    && f.getName().endsWith(logFileName)){
                    fList.add(f); 
                }
            }

            files = fList.toArray(new File[fList.size()]);

            // Because names start with yyyyMMdd_NNNNN, the lexicographic sort puts the highest
            // counter last, so files[files.length-1] is the current file.
            Arrays.sort(files);

            // With no file for this day yet, the first name is folder, path separator, day, then
            // _00001_ and the suffix.
            if (files.length <= 0) {
                filename =  folderName + OsPathSeparator.getPathSeparator() + 
                            (new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime())  +
                            "_" + String.format("%05d", 1) +
                            "_" + logFileName;
            }
            else
            {
                long fileSize = files[files.length-1].length();

                if (maxFileSizeMb > 0) 
                { 
                    // The previous call stopped at the limit, so a new file with the next counter
                    // is named; a counter that cannot be parsed stays 0 and gives 00001.
                    if(sizeLimitReached)
                    {
                        int fileNameCount = 0;
                        try {
                            // Reads the five characters after the first underscore: for
                            // yyyyMMdd_00007_<suffix> this parses 7, and the new name gets 00008.
                            fileNameCount = Integer.valueOf(files[files.length-1].getName().substring(files[files.length-1].getName().indexOf("_")+1, files[files.length-1].getName().indexOf("_")+1+5)); 
                        }
                        catch (Exception e)
                        {
                            // unreadable counter, start again with the first one
                        }
                        filename =  folderName + OsPathSeparator.getPathSeparator() + (new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime())  +
                        "_" + String.format("%05d", fileNameCount+1) +
                        "_" + logFileName;
                    }
                    else
                    {
                        // Without an overflow, writing continues in the newest file, and the size
                        // count starts at its current length.
                        filename =  files[files.length-1].getAbsolutePath(); 
                        newFileSize = fileSize;
                    }
                }
                else
                {
                    // With a limit of zero or less the flag is used the other way round: when it
                    // is set the newest file is appended to, and when it is clear the next counter
                    // is opened, with 00001 if the counter cannot be read.
                    if (sizeLimitReached)
                    {
                        filename =  files[files.length-1].getAbsolutePath(); 
                        newFileSize = fileSize;
                    }
                    else
                    {
                        int fileNameCount = 0;
                        try {
                            fileNameCount = Integer.valueOf(files[files.length-1].getName().substring(files[files.length-1].getName().indexOf("_")+1, files[files.length-1].getName().indexOf("_")+1+5)); 
                            filename =  folderName + OsPathSeparator.getPathSeparator() + (new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime())  +
                            "_" + String.format("%05d", fileNameCount+1) +
                            "_" + logFileName;
                        }
                        catch (Exception e)
                        {
                            filename =  folderName + OsPathSeparator.getPathSeparator() + (new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime())  +
                            "_" + String.format("%05d", 1) +
                            "_" + logFileName;
                        }
                    }                        
                }
                // The flag is cleared once an existing file of the day has been found, so only the
                // call right after an overflow rolls over.
                sizeLimitReached = false;    
            }
        
            // sl collects plain lines and bl collects the bytes of encrypted records; only the
            // list that matches the mode is filled and written.
            ArrayList<String> sl = new ArrayList<String>(); 
            ArrayList<Byte> bl = new ArrayList<Byte>();

            try {
                // The loop handles at most 1000 values per call. It also ends when pending values
                // run out, when the connector stops, or when a value's day differs from the first,
                // so one file never mixes days.
                while (handledValues<1000 
                    && pendingValues.size()>handledValues 
                    && running 
                    && (new SimpleDateFormat("yyyyMMdd")).format(dateCalendar.getTime())
                        .equals((new SimpleDateFormat("yyyyMMdd")).format(values.get(handledValues).getTimeStamp().getTime()))){

                    StringBuilder sb = new StringBuilder(); 
                    // A header row is prepared only for a file that does not exist yet, and only
                    // before the first value of the call.
                    if (handledValues==0 && !((new File(filename )).exists())){
                        sb.append("TimeStamp"); 
                        sb.append(separator); 
                        sb.append("Sender");
                        sb.append(separator);
                        sb.append("DataType");
                        sb.append(separator);
                        sb.append("VarName"); 
                        sb.append(separator);
                        sb.append("Value");
                        sb.append(separator);
                        sb.append("Quality");
                        sb.append(separator);

                        // Each encrypted record is a two-byte length followed by the ciphertext;
                        // the header record is added without a limit check.
                        if (!encryptionMode.equals(eEncryptionMode.OFF)){
                            byte[] encryptedString = cipher.encrypt(sb.toString().getBytes());
                            newFileSize += (2 + encryptedString.length);
                            byte[] lengthBytes = new byte[2];

                            // High byte first: 300 bytes of ciphertext give 1 and 44, and two
                            // bytes hold lengths up to 65535.
                            lengthBytes[0] = (byte)(encryptedString.length / 256);
                            lengthBytes[1] = (byte)(encryptedString.length % 256);

                            for (int i=0;i<lengthBytes.length;i++){ bl.add(lengthBytes[i]); }
                            for(byte b: encryptedString) { bl.add(b); }
                        }
                        else {
                            // Plain sizes count the characters of the line; the line separator
                            // added at write time is not counted.
                            newFileSize += (sb.length());
                            sl.add(sb.toString());
                        }
                    }

                    sb = new StringBuilder(); 
                    // hh is the 12-hour clock, and the trailing a adds the locale's AM/PM marker,
                    // so morning and afternoon times stay distinct.
                    sb.append((new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS a", Locale.getDefault()).format(values.get(handledValues).getTimeStamp().getTime())));
                    sb.append(separator);
                    sb.append(values.get(handledValues).getSender()); 
                    sb.append(separator); 
                    sb.append(values.get(handledValues).getDataType()); 
                    sb.append(separator); 
                    sb.append(values.get(handledValues).getVarName());
                    sb.append(separator); 
                    sb.append(values.get(handledValues).getValue());
                    sb.append(separator); 
                    sb.append(values.get(handledValues).getQuality()); 
                    sb.append(separator);
                    
                    // A value is counted before the check; if it would cross the limit it is not
                    // added, the flag is set and the loop ends, so it stays pending and opens the
                    // next file on the next call.
                    if (encryptionMode.equals(eEncryptionMode.OFF))
                    {
                        newFileSize += (sb.length());
                        // The limit in MB becomes bytes by two 10-bit shifts after the cast to
                        // long: 2048 gives 2147483648, and 32768 gives 34359738368 without int
                        // overflow.
                        if (newFileSize <= ((long)maxFileSizeMb<<10<<10)) {
                            sl.add(sb.toString());
                            handledValues++;
                        }
                        else
                        {
                            sizeLimitReached = true;
                            break;
                        }
                    }
                    else
                    {
                        // An encrypted record counts as 2 plus the ciphertext length, and the
                        // check uses the same limit as plain lines.
                        byte[] encryptedString = cipher.encrypt(sb.toString().getBytes());
                        newFileSize += (2 + encryptedString.length);
                        if (newFileSize <= ((long)maxFileSizeMb<<10<<10)) {

                            byte[] lengthBytes = new byte[2];

                            lengthBytes[0] = (byte)(encryptedString.length / 256);
                            lengthBytes[1] = (byte)(encryptedString.length % 256);

                            for (int i=0;i<lengthBytes.length;i++){ bl.add(lengthBytes[i]); }
                            for(byte b: encryptedString) { bl.add(b); }

                            handledValues++;
                        }
                        else
                        {
                            sizeLimitReached = true;
                            break;
                        }
                    }
                } 
            }
            finally
            {
                // write whatever has been collected, also when collecting failed
                if (!(new File(filename )).exists())  { 
                    (new File(filename)).createNewFile(); 
                }

                // The file is created first because Files.write with only APPEND does not create a
                // missing file. Plain lines are joined with the platform line separator, encoded
                // with the default charset and appended in one write.
                if (encryptionMode.equals(eEncryptionMode.OFF))
                {
                    StringBuilder sb = new StringBuilder();
                    for(String s: sl){ 
                        sb.append(s); 
                        sb.append(System.getProperty("line.separator"));   
                    }

                    Files.write(Paths.get(filename), sb.toString().getBytes(), StandardOpenOption.APPEND);
                }
                else
                {
                    // Unboxes the collected Byte list into a primitive array so the records go out
                    // in one append.
                    byte encryptedData[] = new byte[bl.toArray().length];
                    Byte[] byteObjects = bl.toArray(new Byte[bl.size()]);
                    for (int i=0;i< byteObjects.length;i++)
                    {
                        encryptedData[i] = byteObjects[i];
                    }
                    Files.write(Paths.get(filename), encryptedData, StandardOpenOption.APPEND);
                }
            }
            
        } catch (Exception e) {
            // Any failure, including one in the write inside the inner finally, becomes an error
            // log entry with the exception message instead of reaching the caller.
            queueLogEntry( new LogEntry(Calendar.getInstance(), connectorName, e.getMessage(), eLogLevel.Error)); 
            
        }
        finally
        {
            // pendingValues is shared and guarded by pendingLock, and this removal runs even after
            // a failure.
            pendingLock.lock();
            try {
                // Clearing the subList removes the first entries in place: with 3 handled out of
                // 10, 7 remain.
                if (handledValues>0) pendingValues.subList(0,handledValues).clear(); 
            }
            finally {
                pendingLock.unlock();
            }
        }
    }


    //Delete log files older than lastIndex hours and keep at most lastCount log files 
    @Override
    final void flushTimed() {
        // Stays null when the age rule is off, which makes the count rule list the folder itself.
        File[] files = null;
        boolean doneSomething = false; 

        // Age rule: the creation time is read without following links, and the age is measured in
        // whole hours.
        if (lastIndex > 0) {
            files = new File(folderName).listFiles();
            if (files == null) files = new File[0];

            ArrayList<File> fList = new ArrayList<File>(); 
            for (File f:files ){
                if (f.isFile() 
                    && f.getName().endsWith(logFileName)){
                    fList.add(f); 
                }
            }
            files = fList.toArray(new File[fList.size()]);

            Arrays.sort(files);

            for (File f:files ){
                try{
                    BasicFileAttributes fileAtt = Files.readAttributes(f.toPath(), BasicFileAttributes.class,LinkOption.NOFOLLOW_LINKS);
                    Calendar creationTime = Calendar.getInstance();
                    creationTime.setTimeInMillis(fileAtt.creationTime().toMillis());

        
                    Date date1 = Calendar.getInstance().getTime();
                    Date date2 = creationTime.getTime();
                
                    // Integer division floors the age: with lastIndex 24, a file 24 h 59 min old
                    // gives 24 and is kept, while one 25 h old gives 25 and is deleted.
                    if((date1.getTime() - date2.getTime()) / 3600000 > lastIndex){
                        f.delete();
                        // Set whether or not delete succeeds; its only effect is that the count
                        // rule lists the folder again.
                        doneSomething = true;
                    }
                }catch(IOException e){
                // A file whose attributes cannot be read is logged and skipped, and the loop moves
                // on.
                queueLogEntry( new LogEntry(Calendar.getInstance(), connectorName, e.getMessage(), eLogLevel.Error)); 
                }
            }
        }

        if (lastCount > 0 && (new File(folderName)).exists()) {

            // The folder is listed again only after deletions or when the age rule did not run;
            // otherwise the sorted list from the age rule is reused.
            if (doneSomething || files == null){
                files = new File(folderName).listFiles();
                if (files == null) files = new File[0];
                
                ArrayList<File> fList = new ArrayList<File>(); 
                for (File f:files ){
                    if (f.isFile() 
                        && f.getName().endsWith(logFileName)){
                        fList.add(f); 
                    }
                }

                files = fList.toArray(new File[fList.size()]);
                Arrays.sort(files);
            }

            // The file names begin with the date and a counter, so the oldest files come first
            for (int i = 0; i < files.length - lastCount; i++) {
            // Deletes everything except the lastCount highest names: 7 files with lastCount 5
            // remove indexes 0 and 1, and with 5 or fewer files the loop does not run.
            files[i].delete();
            }           
        }
    }

    
    // does nothing in this type of connector 
    @Override
    final void writeChangedValues(TreeMap<String, Value> changes) {
    }


    //Define the logfile name and image file name with/without encryption in right format and start the worker threads
    @Override
    final void closeResources() {
        // Acts only while not running, so repeated calls neither rename the files nor start more
        // threads.
        if(!running){

            // With encryption on, a connector named plant gets the suffix plant.logx, otherwise
            // plant.log.
            logFileName = connectorName + (encryptionMode.equals(eEncryptionMode.ON)?".logx":".log");
            
            if (imageFormat.equals(eImageOutputFormat.dat)){
                imageFileName = "Image_" + connectorName + (encryptionMode.equals(eEncryptionMode.ON)?".datx":".dat"); 
            }
            else {
            imageFileName = "Image_" + connectorName + ".xml";
            }
            // running is set before the threads start, because the loop in writeValues stops as
            // soon as it is false.
            running = true; 
            new Thread(){ @Override public final void run(){ flushLoop(); }}.start(); 
            new Thread(){ @Override public final void run(){ dispatchChanges(); }}.start(); 
        }
    }

    //Describes the connector
    @Override
    public String toString(){
        // logFileName and imageFileName are null until closeResources has run, and then appear as
        // "null" in the text.
        StringBuilder sb = new StringBuilder(); 
        sb.append(this.getClass().getName());
        sb.append(" Name ");
        sb.append(connectorName); 
        if (encryptionMode.equals(eEncryptionMode.ON)) {
            sb.append(" with encryption ");
        }
        sb.append(" Folder ");
        sb.append(folderName); 
        sb.append(" writing on Logfile "); 
        sb.append(logFileName);
        sb.append(" and ImageFile ");
        sb.append(imageFileName); 
        // Formatting with a single %s returns the built text unchanged.
        return String.format(Locale.getDefault(), "%s", sb.toString()); 
    }
    
}
