package tesla.scada2.model.objects.svg.architecture;

import tesla.scada2.model.objects.svg.SVGObject;

/**
 * Shape tied to one asset file. Drawing, recoloring and touch handling are inherited.
 * fillGradients adds nothing, so recoloring gets empty lists.
 */
public class ArchitectureSVG11 extends SVGObject {

    /**
     * Конструктор по умолчанию
     * <p>
     * Вызывает конструктор суперкласса и задает относительный путь к svg-файлу
     */
    public ArchitectureSVG11() {
        super();
        // Relative to assets. It must match the file name exactly, space included.
        setFilepath("svg/architecture/Architecture 11.svg");
    }

    /**
     * Задает тип объекта
     */
    @Override
    public void initForCloud() {
        super.__type = "architecture11";
    }

    /**
     * Создает коллекции градиентов и цветов заливки по умолчанию
     */
    @Override
    public void fillGradients() {
        super.fillGradients();
    }

    /**
     * Создает новый экземпляр объекта и заполняет его свойства значениями свойств текущего объекта
     *
     * @return Возвращает копируемый объект
     */
    @Override
    public ArchitectureSVG11 copy() {
        // Must be this class before copyproperties, whose cast fails otherwise.
        copyobject = new ArchitectureSVG11();
        return copyproperties();
    }

    /**
     * Заполняет свойства копии значениями свойств текущего объекта
     *
     * @return Возвращает копируемый объект
     */
    @Override
    public ArchitectureSVG11 copyproperties() {
        super.copyproperties();
        return (ArchitectureSVG11) copyobject;
    }
}
