/*
 * Shows a multi-line, scrollable EditText whose content comes either from the stored text or, when
 * usefile is set, from a file that a long press can reload or save. The fields are serialized
 * through Simple XML annotations and Gson @Expose. They are also read and written by name through
 * setField and getField, which first defer to the parent. ScaleObjectView rescales the font along
 * with the object, and drawObject builds the view from the current field values between initdraw
 * and setNode.
 */
package tesla.scada2.model.objects;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.InputType;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

import tesla.scada2.android.R;
import tesla.scada2.model.Value;
import tesla.scada2.model.properties.Property;
import tesla.scada2.view.utils.FileUtils;
import tesla.scada2.view.utils.StringUtils;

public class TextAreaObject extends ObjectView {

    /**
     * Displayed only when usefile is false; otherwise the file content takes its place in the
     * view.
     */
    @Element(required = false)
    @Expose
    private String text = "Text";

    @Attribute(required = false)
    @Expose
    private int fonttype=0;

    @Attribute(required = false)
    @Expose
    private int fontsize=30;

    /**
     * When true, filename is loaded into the view and text is not displayed.
     */
    @Attribute(required = false)
    @Expose
    private boolean usefile=false;

    @Attribute(required = false)
    @Expose
    private String filename="";

    /**
     * Decides whether the view takes focus, touch focus and clicks, and so whether the user can
     * type into it.
     */
    @Attribute(required = false)
    @Expose
    private boolean editable=false;

	@Override
	public void initForCloud() {
		__type = "textarea";
	}
	
	
    /*
     * Meetod, mis h2ngivitud mastaabis 2ra teeb tekstivaate resaitstamise
     */
    @Override
    public void ScaleObjectView(double kx, double ky) {
        super.ScaleObjectView(kx, ky);
        // For any rotation other than 0 or 180 the font follows the horizontal factor, otherwise
        // the vertical one. The result is truncated, so fontsize 30 with factor 0.33 becomes 9.
        // Each call compounds on the previous size.
        if ((angle != 0) && (angle != 180)) {
            fontsize = (int) (kx * fontsize);

        } else {
            fontsize = (int) (ky * fontsize);

        }
    }

    @Override
    public void drawObject() {
        super.initdraw();
        drawObject(getProperties(), node,width,height,fonttype,fontsize,text,usefile,filename,editable);

        setNode();
    }

    public static void drawObject(Map<String, Property> properties, ViewGroup node, double width, double height, int fonttype, int fontsize, String text, boolean usefile, final String filename, boolean editable) {
        final EditText texInput = new EditText(context);
        // Fills the parent in both directions with weight 1, so the size comes from node rather
        // than from the text.
        texInput.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1));
        texInput.setSingleLine(false); //текст может занимать много строк
        texInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION); //переход на новую строку
        texInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE); // многострочное поле с текстом
        texInput.setLines(5); // начальное значение строк
        texInput.setMaxLines(10); // максимальное значение строк
        texInput.setVerticalScrollBarEnabled(true); // включить вертикальную полосу прокрутки
        texInput.setMovementMethod(ScrollingMovementMethod.getInstance()); //включить возможность прокручивать содержимое
        texInput.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET); // стиль полосы прокрутки
        // TextView.setTextSize takes scaled pixels, so fontsize here is in sp, unlike the Paint
        // text size used for drawn text.
        texInput.setTextSize(fontsize);
        //to make editing possible
        if (editable) {
            texInput.setFocusable(true);
            texInput.setFocusableInTouchMode(true);
            texInput.setClickable(true);
        }
        else{
            texInput.setFocusable(false);
            texInput.setFocusableInTouchMode(false);
            texInput.setClickable(false);
        }
        StringUtils.setFont(context,texInput,fonttype);
        // The file is loaded once when the view is built; the long-press dialog then lets the user
        // reload it or save the current content.
        if (usefile) {
            FileUtils.openfileintextarea(texInput, filename);
            texInput.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder build = new AlertDialog.Builder(context); //Создаем диалог выбора: открыть или сохранить файл
                    ListView lv = new ListView(context);
                    String[] variants = {context.getString(R.string.openlabel), context.getString(R.string.savelabel)};
                    lv.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, android.R.id.text1, variants));
                    build.setView(lv); // устанавливаем в него список
                    // The dialog is created before the item listener is attached, so the listener
                    // can dismiss it after either choice.
                    final Dialog qq;
                    qq = build.create();
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the open label and position 1 the save label, matching
                            // the order of variants.
                            if (position ==0) {
                                FileUtils.openfileintextarea(texInput, filename);
                            }
                            if (position ==1) {
                                FileUtils.savefileintextarea(texInput, filename);
                            }
                            qq.dismiss();
                        }
                    });
                    qq.show();
                    // Returning true consumes the long press, so no default long-click handling
                    // follows.
                    return true;
                }
            });
        }
            else
                texInput.setText(text);
            // Despite its indentation this line runs in both branches, so the EditText is always
            // added to node.
            node.addView(texInput);

    }

    @Override
    public boolean setField(String name, Value value) {
        // Parent fields take priority; only names the parent does not handle reach the switch
        // below.
        if (super.setField(name, value))
            return true;
        else {
            // Fields.valueOf throws IllegalArgumentException for a name that is not an enum
            // constant. A valid constant that is not one of these six returns false.
            switch (ObjectView.Fields.valueOf(name)) {
                case text: {
                    text = value.toString();
                    break;
                }
                case usefile:{
                    usefile=value.booleanValue();
                    break;
                }
                case fonttype:{
                    fonttype=value.intValue();
                    break;
                }
                case fontsize:{
                    fontsize=value.intValue();
                    break;
                }
                case filename:{
                    filename=value.toString();
                    break;
                }
                case editable:{
                    editable=value.booleanValue();
                    break;
                }
                default:
                    return false;
            }
            return true;
        }
    }

    @Override
    public Value getField(String name) {
        // A null from the parent means the name is not one of its fields. The same Fields.valueOf
        // rule applies here, and any other constant yields null.
        Value result = super.getField(name);
        if (result != null)
            return result;
        else {
            result = new Value();
            switch (ObjectView.Fields.valueOf(name)) {
                case text:
                    result.setValue(Value.DataType.String, text);
                    break;
                case usefile:
                    result.setValue(Value.DataType.Boolean,usefile);
                    break;
                case fonttype:
                    result.setValue(Value.DataType.Integer,fonttype);
                    break;
                case fontsize:
                    result.setValue(Value.DataType.Integer,fontsize);
                    break;
                case filename:
                    result.setValue(Value.DataType.String,filename);
                    break;
                case editable:
                    result.setValue(Value.DataType.Boolean,editable);
                    break;
                default:
                    return null;
            }

            return result;
        }
    }

    /**
     * These accessors change only the fields; the visible EditText shows the change only when
     * drawObject runs again.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFonttype() {
        return fonttype;
    }

    public void setFonttype(int fonttype) {
        this.fonttype = fonttype;
    }

    public int getFontsize() {
        return fontsize;
    }

    public void setFontsize(int fontsize) {
        this.fontsize = fontsize;
    }

    public boolean isUsefile() {
        return usefile;
    }

    public void setUsefile(boolean usefile) {
        this.usefile = usefile;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
