/*
 * Draws a vector image from an SVG asset as a bitmap inside the object's node and can recolor it
 * first. When usefillcolor is set, the file is parsed into a DOM, recolored by SVGColorUtils using
 * the gradients and fills lists, serialized back to text and parsed by AndroidSVG. Otherwise the
 * asset is loaded directly. setFunctions binds click and touch only when a ButtonControlProperty
 * is present, and onTouch turns a release into performClick, which reaches onClick. isUpdate can
 * also report changes in a popup window that the control opened.
 */
package tesla.scada2.model.objects.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.simpleframework.xml.Attribute;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import tesla.scada2.android.MainActivity;
import tesla.scada2.model.Window;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.model.properties.ButtonControlProperty;
import tesla.scada2.model.properties.FillColorProperty;
import tesla.scada2.view.utils.svg.SVGColorUtils;
import tesla.scada2.view.utils.svg.SVGGradient;

/**
 * Класс графического примитива на основе векторного изображения
 * <p>
 * Векторное изображение отрисовывается по svg-файлу из assets.
 */
public class SVGObject extends ObjectView implements View.OnClickListener, View.OnTouchListener {

    /**
     * Log tag for every load, parse and click error reported by this class.
     */
    private static final String TAG = "TeslaScada2Runtime";

    /**
     * Флаг, определяющий необходимость перекраски отображаемого векторного изображения
     */
    @Attribute(required = false)
    private boolean usefillcolor = false;

    /**
     * Основной цвет изображения, используемый при перекраске
     */
    @Attribute(required = false)
    private String fillcolor;

    /**
     * Относительный путь к svg-файлу в assets
     */
    private String filepath;

    /**
     * Gradient definitions passed to SVGColorUtils.changeColors together with fills. fillGradients
     * creates this list empty, and subclasses that override it can add entries.
     */
    protected List<SVGGradient> gradients;

    /**
     * Коллекция для цветов заливки svg-элемента
     */
    protected List<SVGGradient> fills;

    /**
     * fillGradients runs during construction so both lists are non-null before drawObject passes
     * them on. An override in a subclass runs here, before that subclass's own field initializers.
     */
    public SVGObject() {
        super();
        fillGradients();
    }

    public SVGObject(String _type, int _x, int _y) {
        super(_type, _x, _y);
        fillGradients();
    }

    /**
     * Создает новый экземпляр svg-изображения и заполняет его свойства значениями свойств текущего объекта
     *
     * @return Возвращает копируемый объект
     */
    @Override
    public SVGObject copy() {
        // copyobject must be assigned before copyproperties, which fills and returns that same
        // instance.
        copyobject = new SVGObject();
        return copyproperties();
    }

    /**
     * Заполняет свойства svg-изображения значениями свойств текущего объекта
     *
     * @return Возвращает копируемый объект
     */
    @Override
    public SVGObject copyproperties() {
        // Base properties are copied first, then the three SVG fields. The gradient lists are not
        // copied, because the new instance's constructor has already rebuilt them through
        // fillGradients.
        super.copyproperties();
        ((SVGObject) copyobject).usefillcolor = usefillcolor;
        ((SVGObject) copyobject).filepath = filepath;
        ((SVGObject) copyobject).fillcolor = fillcolor;
        return (SVGObject) copyobject;
    }

    /**
     * Метод, выполняющий отрисовку векторного изображения в представлении
     */
    @Override
    public void drawObject() {
        super.initdraw();
        ImageView image = new ImageView(context);

        // svg stays null if any step below fails, and the null check after the branches then skips
        // rendering entirely.
        SVG svg = null;
        if (usefillcolor) {
            // The recolor path first resolves the current color from the properties and stores it
            // back in fillcolor. It then builds a DOM, rewrites its colors and renders the DOM to
            // a string with an identity Transformer, so AndroidSVG can parse the edited markup.
            try {
                // если окрашиваем
                this.fillcolor = FillColorProperty.getCurrentFillColor(getProperties(), this.fillcolor);
                DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                InputStream is = context.getAssets().open(filepath);
                Document doc;
                try {
                    doc = builder.parse(is);
                } finally {
                    // Closing in finally releases the asset stream even when parsing throws.
                    is.close();
                }
                SVGColorUtils.changeColors(doc, this.fillcolor, gradients, fills);

                DOMSource domSource = new DOMSource(doc);
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                TransformerFactory tf = TransformerFactory.newInstance();
                Transformer transformer = tf.newTransformer();
                transformer.transform(domSource, result);
                svg = SVG.getFromString(writer.toString());
            } catch (IOException e) {
                // Every failure is only logged, leaving svg null, so the object simply adds no
                // image.
                Log.e(TAG, e.toString());
            } catch (ParserConfigurationException e) {
                Log.e(TAG, e.toString());
            } catch (SAXException e) {
                Log.e(TAG, e.toString());
            } catch (TransformerConfigurationException e) {
                Log.e(TAG, e.toString());
            } catch (TransformerException e) {
                Log.e(TAG, e.toString());
            }
        } else {
            // Without recoloring, the asset goes straight to AndroidSVG and no DOM round trip
            // takes place.
            try {
                // если не окрашиваем
                svg = SVG.getFromAsset(context.getAssets(), filepath);
            } catch (SVGParseException e) {
                Log.e(TAG, e.toString());
            } catch (IOException e) {
                Log.e(TAG, e.toString());
            }
        }

        // проверка на то, что svg прочитан
        if (svg == null)
            return;

        // The document size is forced to the object's size with STRETCH, so the picture fills the
        // bitmap and ignores its aspect ratio. For example, a square image in a 100x50 object is
        // squashed to half height.
        svg.setDocumentHeight((int) height);
        svg.setDocumentWidth((int) width);
        svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.STRETCH);

        // Sizes are truncated to int, so a width of 120.7 gives 120 pixels. Bitmap.createBitmap
        // throws if either size ends up as 0.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        svg.renderToCanvas(new Canvas(bitmap));
        image.setImageBitmap(bitmap);
        // A new ImageView is added on each draw, after which setNode is called.
        node.addView(image);
        setNode();
    }

    /**
     * Создает пустые коллекции градиентов и цветов заливки
     */
    public void fillGradients() {
        // Each call replaces both lists, dropping earlier entries, so an override must call this
        // before adding its own gradients.
        gradients = new ArrayList<>();
        fills = new ArrayList<>();
    }

    /**
     * Создает градиент по тройкам значений и добавляет его в список.
     * Если длина массива не кратна трем, ничего не делает.
     *
     * @param gradient_list список, в который добавляется результат выполнения
     * @param id             идентификатор градиента
     * @param gradient       значения точек градиента, по три на точку
     */
    protected void fillGradient(List<SVGGradient> gradient_list, String id, double... gradient) {
        // Values come in triples, one per stop. Six values give two stops, from (g0,g1,g2) and
        // (g3,g4,g5). Four values add nothing, and zero values add a gradient with no stops.
        if (gradient.length % 3 != 0) {
            return;
        }

        SVGGradient svgGradient = new SVGGradient(id);
        for (int i = 0; i < gradient.length; i += 3) {
            svgGradient.addStop(gradient[i], gradient[i + 1], gradient[i + 2]);
        }
        gradient_list.add(svgGradient);
    }

    /**
     * Метод привязки обработчиков щелчка и касания к объекту
     */
    @Override
    public void setFunctions() {
        super.setFunctions();
        // Handlers are attached only if the control property exists and has a tag, or has a
        // function type of 6 or more. onClick and onTouch repeat the same checks.
        ButtonControlProperty scontrol = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        if (scontrol == null) return;
        if (scontrol.getTag() == null && scontrol.getFunctiontype() < 6) {
            return;
        }
        getNode().setOnClickListener(this);
        getNode().setOnTouchListener(this);
    }

    /**
     * Метод определения необходимости обновления
     * <p>
     * Определяет тип функции нажатия и необходимость открытия окна
     *
     * @return Возвращает необходимость обновления
     */
    @Override
    public boolean isUpdate() {
        if (super.isUpdate()) {
            return true;
        }
        // Beyond the base check, an update is reported only for function type 7 or more with the
        // popup already called. The popup window must also exist in the project.
        ButtonControlProperty scontrol = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        if (scontrol == null) {
            return false;
        }
        if (scontrol.getFunctiontype() < 7) {
            return false;
        }
        if (!scontrol.isPopupcalled()) {
            return false;
        }
        Window w = MainActivity.getProject().getWindowByName(scontrol.getScreenname());
        if (w == null) {
            return false;
        }
        // объекты всплывающего окна опрашиваются до первого, требующего обновления
        for (ObjectView object : w.getObjects()) {
            if (object.isUpdate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Обработчик щелчка.
     *
     * @param v view объекта
     */
    @Override
    public void onClick(View v) {
        // The click script is checked before any property gating, so it runs even when no control
        // property exists.
        super.checkclickscript();
        ButtonControlProperty scontrol = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        if (scontrol == null) return;
        if (scontrol.getTag() == null && scontrol.getFunctiontype() < 6) {
            return;
        }
        // Function type 3 returns before setUpdate, so the click does not mark the object for
        // update or call setClick.
        if (scontrol.getFunctiontype() == 3) {
            return;
        }
        // The update flag is set before setClick, so it stays set even if setClick throws a
        // NullPointerException.
        setUpdate(true);
        try {
            scontrol.setClick(context);
        } catch (NullPointerException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Обработчик касания сенсорного дисплея
     *
     * @param v view элемента
     * @param e событие касания
     * @return Возвращает, обработано ли касание
     */
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        ButtonControlProperty scontrol = (ButtonControlProperty) getProperties().get(ButtonControlProperty.propertyname);
        if (scontrol == null) {
            return false;
        }
        if (scontrol.getTag() == null && scontrol.getFunctiontype() < 6) {
            return false;
        }
        ScaleAnimation sdown = new ScaleAnimation(0.75f, 0.75f, 0.75f, 0.75f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A press marks the control pressed, and a release or cancel marks it released. Other
        // actions such as moves do nothing, but the method still returns true and consumes them.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scontrol.setPressed();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scontrol.setReleased();
                // Only a real release produces a click through performClick. A cancel releases the
                // control without clicking.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    // если отжатие
                    v.performClick();
                }
                break;
        }
        return true;
    }

    public boolean isUsefillcolor() {
        return usefillcolor;
    }

    public void setUsefillcolor(boolean usefillcolor) {
        this.usefillcolor = usefillcolor;
    }

    public String getFillcolor() {
        return fillcolor;
    }

    public void setFillcolor(String fillcolor) {
        this.fillcolor = fillcolor;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public List<SVGGradient> getGradients() {
        return gradients;
    }
}
