/*
 * Builds an Excel sheet of history data that lists, for each configured ingredient, the largest
 * and smallest value found in the loaded rows and the date and time of the row where each was
 * first reached. SaveReport runs on a new thread: it makes a fresh row list, publishes it through
 * the inherited rows field, lets fillTable load it from whichever of connection and dbhelper are
 * set, and then passes it to SaveExcelReport. SaveExcelReport writes a fixed header block, a
 * per-ingredient table and three sign-off lines with jxl. It returns false on empty input or a
 * write failure, and closeWorkbook releases the workbook on those failure paths.
 */
package tesla.scada2.model.objects;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import tesla.scada2.android.R;
import tesla.scada2.model.HistoryDatabase;
import tesla.scada2.model.properties.ranges.Ingredient;
import tesla.scada2.view.utils.HistoryRow;

public class HistoryMaxMinExcelReport extends HistoryExcelReportView
{
    @Override
    protected void SaveReport(File outputfile, String title)
    {
        // Final copies let the anonymous Runnable capture the arguments.
        final File savefile = outputfile;
        final String savetitle = title;

        // The work runs off the calling thread, and SaveExcelReport's boolean result is dropped
        // here, so a failed save shows only in the log.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final CopyOnWriteArrayList<HistoryRow> saverows = new CopyOnWriteArrayList<>();
                // rows points at the list before it is filled, so other code reading rows sees the
                // same list while it loads; a CopyOnWriteArrayList lets that reading iterate
                // without a ConcurrentModificationException.
                rows = saverows;

                if (connection != null)
                {
                    // When both sources are set, both are called with the same list, history
                    // database, decimal position and time range.
                    fillTable(connection, saverows, historydb, getDecimalpos(), begin, end);
                }

                if (dbhelper != null)
                {
                    fillTable(dbhelper, saverows, historydb, getDecimalpos(), begin, end);
                }

                // getTitle2() is passed as the startdate parameter, which SaveExcelReport prints
                // as the second title line under the main title.
                SaveExcelReport(historydb, savefile, savetitle, getTitle2(), begin, end, saverows, false, getDecimalpos());
            }
        }).start();
    }

    /**
     * Returns true only when workbook.write and close finish without an exception. table must hold
     * at least one row and hdb must supply an ingredient list. The begin and end calendars are
     * only printed, not used to filter rows, and datebydates and decimalpos are not read in this
     * method.
     */
    public static boolean SaveExcelReport(HistoryDatabase hdb, File outputfile, String title, String startdate,
                                          Calendar begin_datetime, Calendar end_datetime,
                                          CopyOnWriteArrayList<HistoryRow> table,
                                          boolean datebydates, int decimalpos)
    {
        if ((table == null) || (table.size() < 1))
        {
            return false;
        }

        ArrayList<Ingredient> ingredients = hdb.getIngredients();

        if(ingredients == null)
        {
            return false;
        }

        // One pattern serves the two range bounds and the print time, which is taken at the moment
        // the method runs.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String startdateandtime = fmt.format(begin_datetime.getTime());
        String enddateandtime = fmt.format(end_datetime.getTime());
        String printdate = fmt.format(Calendar.getInstance().getTime());

        WorkbookSettings ws = new WorkbookSettings();
        ws.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook = null;

        try
        {
            workbook = Workbook.createWorkbook(outputfile, ws);
            WritableSheet sheet = workbook.createSheet(context.getResources().getString(R.string.historydbstring), 0);

            // The title spans columns 0-5 over rows 0-1; each later header block also merges two
            // rows, so the header fills rows 0-9.
            sheet.mergeCells(0, 0, 5, 1);

            WritableFont arialbolditalic = new WritableFont(WritableFont.TIMES, 16, WritableFont.BOLD, false);
            WritableCellFormat arialformat = new WritableCellFormat(arialbolditalic);
            Label label = new Label(0, 0, title, arialformat);
            arialformat.setBackground(Colour.WHITE);
            arialformat.setAlignment(Alignment.CENTRE);
            arialformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            arialformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            sheet.addCell(label);

            sheet.mergeCells(0, 2, 5, 3);

            arialbolditalic = new WritableFont(WritableFont.TIMES, 14, WritableFont.BOLD, false);
            arialformat = new WritableCellFormat(arialbolditalic);
            label = new Label(0, 2, startdate, arialformat);
            arialformat.setBackground(Colour.WHITE);
            arialformat.setAlignment(Alignment.CENTRE);
            arialformat.setVerticalAlignment(VerticalAlignment.CENTRE);
            arialformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            sheet.addCell(label);

            // Rows 4-9 hold three caption/value pairs (print time, start, end), with each caption
            // merged over columns 0-1 and each value over columns 2-5.
            sheet.mergeCells(0, 4, 1, 5);

            // bold caption format, shared by the date/time captions
            arialbolditalic = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false);
            WritableCellFormat captionformat = new WritableCellFormat(arialbolditalic);
            captionformat.setBackground(Colour.WHITE);
            captionformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            captionformat.setAlignment(Alignment.LEFT);
            captionformat.setVerticalAlignment(VerticalAlignment.CENTRE);

            label = new Label(0, 4, context.getResources().getString(R.string.printdateandtime), captionformat);
            sheet.addCell(label);

            sheet.mergeCells(2, 4, 5, 5);

            // plain value format, shared by the date/time values
            arialbolditalic = new WritableFont(WritableFont.TIMES, 12, WritableFont.NO_BOLD, false);
            WritableCellFormat valueformat = new WritableCellFormat(arialbolditalic);
            valueformat.setBackground(Colour.WHITE);
            valueformat.setBorder(Border.ALL, BorderLineStyle.THIN);
            valueformat.setAlignment(Alignment.CENTRE);
            valueformat.setVerticalAlignment(VerticalAlignment.CENTRE);

            label = new Label(2, 4, printdate, valueformat);

            sheet.addCell(label);

            sheet.mergeCells(0, 6, 1, 7);

            label = new Label(0, 6, context.getResources().getString(R.string.startdateandtime), captionformat);
            sheet.addCell(label);

            sheet.mergeCells(2, 6, 5, 7);

            label = new Label(2, 6, startdateandtime, valueformat);

            sheet.addCell(label);

            sheet.mergeCells(0, 8, 1, 9);

            label = new Label(0, 8, context.getResources().getString(R.string.enddateandtime), captionformat);
            sheet.addCell(label);

            sheet.mergeCells(2, 8, 5, 9);

            label = new Label(2, 8, enddateandtime, valueformat);

            sheet.addCell(label);

            // The gray format is for the row-10 column headings; cellFormat is for every data cell
            // below them.
            WritableCellFormat arial10format = new WritableCellFormat();
            arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
            arial10format.setBackground(Colour.GRAY_25);
            arial10format.setAlignment(Alignment.CENTRE);

            WritableFont cellFont = new WritableFont(WritableFont.TIMES, 11, WritableFont.NO_BOLD,
                    false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
            WritableCellFormat cellFormat = new WritableCellFormat(cellFont);

            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            cellFormat.setAlignment(Alignment.CENTRE);

            // Row 10 holds the headings, and ingredient number i (counting from 0) goes in row i +
            // 11; for example, the third ingredient lands in row 13. Each of the six columns is
            // widened to 20.
            label = new Label(0, 10, context.getResources().getString(R.string.parameterlabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(0, 20);
            int i = -1;

            for (Ingredient entry: ingredients)
            {
                i++;
                String cell = entry.getIngredientname();
                label = new Label(0, i + 11, cell, cellFormat);
                sheet.addCell(label);
            }

            label = new Label(1, 10, context.getResources().getString(R.string.unitlabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(1, 20);
            i = -1;

            for (Ingredient entry: ingredients)
            {
                i++;
                String cell = entry.getUnit();
                label = new Label(1, i + 11, cell, cellFormat);
                sheet.addCell(label);
            }

            label = new Label(2, 10, context.getResources().getString(R.string.maxvaluelabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(2, 20);
            label = new Label(3, 10, context.getResources().getString(R.string.datetimelabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(3, 20);
            label = new Label(4, 10, context.getResources().getString(R.string.minvaluelabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(4, 20);
            label = new Label(5, 10, context.getResources().getString(R.string.datetimelabel), arial10format);
            sheet.addCell(label);
            sheet.setColumnView(5, 20);

            // All five arrays are indexed in the order the ingredient list iterates, which matches
            // the row order written above.
            double maxvalues[] = new double [ingredients.size()];
            double minvalues[] = new double [ingredients.size()];
            int maxindex[] = new int [ingredients.size()];
            int minindex[] = new int [ingredients.size()];
            boolean seen[] = new boolean [ingredients.size()];

            for (HistoryRow row : table)
            {
                i = -1;

                for (Ingredient entry: ingredients)
                {
                    i++;
                    // Each row's value for an ingredient is looked up by that ingredient's dbname.
                    String number = row.getIngredients().get(entry.getDbname());

                    double value;

                    try
                    {
                        value = Double.parseDouble(number);

                        // The first row that parses for an ingredient sets the starting max and
                        // min for that ingredient.
                        if (!seen[i])
                        {
                            seen[i] = true;
                            maxvalues[i] = value;
                            minvalues[i] = value;
                            // The stored index is later passed to table.get to fetch that row's
                            // date and time.
                            maxindex[i] = table.indexOf(row);
                            minindex[i] = table.indexOf(row);
                        }
                        else
                        {
                            // Strict comparisons keep the earliest row on ties: the values 5, 7, 7
                            // give a max of 7 at the second row.
                            if(maxvalues[i] < value)
                            {
                                maxindex[i] = table.indexOf(row);
                                maxvalues[i] = value;
                            }

                            if(minvalues[i] > value)
                            {
                                minindex[i] = table.indexOf(row);
                                minvalues[i] = value;
                            }
                        }

                    }
                    catch (NumberFormatException e)
                    {
                        // An unparsable value is logged and skipped; the other ingredients in the
                        // same row are still processed.
                        Log.e("TeslaScada2Runtime", e.toString());
                    }
                }
            }

            // An ingredient whose seen flag stayed false is still written. Its value stays 0.0 and
            // its index stays 0, so its cells show 0.0 and the first row's date and time.
            i = -1;

            for (Ingredient entry: ingredients)
            {
                i++;
                Log.d("TeslaScada2Runtime", entry.getIngredientname());

                label = new Label(4, i + 11, Double.toString(minvalues[i]), cellFormat);
                sheet.addCell(label);
                HistoryRow htr = table.get(minindex[i]);
                label = new Label(5, i + 11, htr.getDate() + " " + htr.getTime(), cellFormat);
                sheet.addCell(label);
                label = new Label(2, i + 11, Double.toString(maxvalues[i]), cellFormat);
                sheet.addCell(label);
                htr = table.get(maxindex[i]);
                label = new Label(3, i + 11, htr.getDate() + " " + htr.getTime(), cellFormat);
                sheet.addCell(label);
            }

            // After the loop, i is ingredients.size() - 1, so rowno is the first row below the
            // table. With 3 ingredients (rows 11-13), rowno is 14 and is left as an empty merged
            // row, and the three sign-off lines use rows 15-17.
            int rowno = i+12;
            sheet.mergeCells(0, rowno, 5, rowno);

            WritableFont arialbolditalic2 = new WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false);
            WritableCellFormat arialformat2 = new WritableCellFormat(arialbolditalic2);
            arialformat2.setBorder(Border.ALL, BorderLineStyle.THIN);
            arialformat2.setAlignment(Alignment.LEFT);

            sheet.mergeCells(0, rowno+1, 5, rowno+1);

            label = new Label(0, rowno+1, context.getResources().getString(
                    R.string.veriviedreportlabel), arialformat2);
            sheet.addCell(label);

            sheet.mergeCells(0, rowno+2, 5, rowno+2);

            label = new Label(0, rowno+2, context.getResources().getString(
                    R.string.checkedreportlabel), arialformat2);
            sheet.addCell(label);

            sheet.mergeCells(0, rowno+3, 5, rowno+3);

            label = new Label(0, rowno+3, context.getResources().getString(
                    R.string.reviewedreportlabel), arialformat2);
            sheet.addCell(label);

            // Nothing reaches the file until write is called; close then releases the workbook.
            workbook.write();
            workbook.close();
        }
        catch (RowsExceededException e)
        {
            // Each failure path logs the exception, releases the workbook and reports failure.
            Log.e("TeslaScada2Runtime", e.toString());
            closeWorkbook(workbook);
            return false;
        }
        catch (IOException e)
        {
            Log.e("TeslaScada2Runtime", e.toString());
            closeWorkbook(workbook);
            return false;
        }
        catch (WriteException e)
        {
            Log.e("TeslaScada2Runtime", e.toString());
            closeWorkbook(workbook);
            return false;
        }

        return true;
    }

    /**
     * A null workbook means createWorkbook never returned, so there is nothing to close. Close
     * errors are only logged, so the caller's failure path still returns false normally.
     */
    private static void closeWorkbook(WritableWorkbook workbook)
    {
        if (workbook == null)
        {
            return;
        }

        try
        {
            workbook.close();
        }
        catch (IOException e)
        {
            Log.e("TeslaScada2Runtime", e.toString());
        }
        catch (WriteException e)
        {
            Log.e("TeslaScada2Runtime", e.toString());
        }
    }
}
