/*
 * Drives a three-position switch from two boolean tags: the inherited tag stands for position 1,
 * tag2 for position 2, and both false means the middle position. The click methods write the tags
 * so the chosen one reads true and the other false, or both false for the middle. The static
 * readers map the two states back to a dial angle or a position number. tagname2 is the serialized
 * name of the second tag and is rewritten per object by initialPropertyValuesNames, while tag2 is
 * set through setTag2.
 */
package tesla.scada2.model.properties;

import com.google.gson.annotations.Expose;

import java.util.Map;

import org.simpleframework.xml.Attribute;

import tesla.scada2.model.Tag;
import tesla.scada2.model.Value;
import tesla.scada2.model.objects.ObjectView;
import tesla.scada2.view.utils.StringUtils;

public class Switch3PosControlProperty extends Property {

	@Expose
	public static String propertyname = "switch3poscontrol";

	@Expose
	@Attribute(required = false)
	private String tagname2;

	/**
	 * Carries no serialization annotation, so it exists only at runtime after setTag2.
	 */
	protected Tag tag2; // дополнительный тэг

	public void copy(Map<String, Property> propertiesmap) {

		copyproperty = new Switch3PosControlProperty(); // создание
														// аналогичного
														// свойства для
														// копирования
		super.copy(propertiesmap);
		((Switch3PosControlProperty) copyproperty).tagname2 = this.tagname2;
		// Only tagname2 is copied, so the copy's tag2 stays null until it is set again.
		propertiesmap.put(Switch3PosControlProperty.propertyname, copyproperty); // корректировка
																					// списка
																					// свойств

	}

	/**
	 * Each write happens only when the current state differs, so a tag already in place is not
	 * written again. A missing tag or reading returns before tag2 is touched.
	 */
	public void setPos1Click() {

		if (tag == null)
			return;
		Value currentState1 = tag.getValue();
		if (currentState1 == null)
			return;

		if (!currentState1.booleanValue())
			tag.writeValue(Boolean.TRUE, true);

		if (tag2 == null)
			return;
		Value currentState2 = tag2.getValue();
		if (currentState2 == null)
			return;
		if (currentState2.booleanValue())
			tag2.writeValue(Boolean.FALSE, true);
	}

	/**
	 * Mirror of setPos1Click: tag2 is set true first, then tag is cleared; a missing tag2 or
	 * reading stops the method before tag is checked.
	 */
	public void setPos2Click() {

		if (tag2 == null)
			return;
		Value currentState2 = tag2.getValue();
		if (currentState2 == null)
			return;

		if (!currentState2.booleanValue())
			tag2.writeValue(Boolean.TRUE, true);

		if (tag == null)
			return;
		Value currentState1 = tag.getValue();
		if (currentState1 == null)
			return;

		if (currentState1.booleanValue())
			tag.writeValue(Boolean.FALSE, true);

	}

	/**
	 * Clears both tags, tag first; a missing tag or reading stops the method before tag2 is looked
	 * at.
	 */
	public void setPosNClick() {

		if (tag == null)
			return;
		Value currentState1 = tag.getValue();
		if (currentState1 == null)
			return;

		if (currentState1.booleanValue()) {
			tag.writeValue(Boolean.FALSE, true);
		}

		if (tag2 == null)
			return;
		Value currentState2 = tag2.getValue();
		if (currentState2 == null)
			return;
		if (currentState2.booleanValue())
			tag2.writeValue(Boolean.FALSE, true);
	}

	/**
	 * Returns a dial angle: 45 when only tag reads true, 135 when only tag2 does, and 90 for both
	 * false, both true, or any missing property, tag or reading.
	 */
	public static double getCurrentValue(Map<String, Property> propertiesmap) {

		Tag tag1;
		Tag tag2;
		Switch3PosControlProperty property = (Switch3PosControlProperty) propertiesmap.get(propertyname);

		if (property == null)
			return 90;

		tag1 = property.getTag();
		tag2 = property.getTag2();

		if (tag1 != null) {
			if (tag1.getValue() != null) {
				if (tag1.getValue().getValue() != null) {
					if (tag2 != null) {
						if (tag2.getValue() != null) {
							if (tag2.getValue().getValue() != null) {
								if ((tag1.getValue().booleanValue()) && (!tag2.getValue().booleanValue())) {
									return 45; // положение 1
								} else if ((!tag1.getValue().booleanValue()) && (tag2.getValue().booleanValue())) {
									return 135; // положение 2
								}
							}
						}
					}
				}
			}
		}

		return 90; // значение тэга по умолчанию, при всех нулях - среднее положение

	}
	
	/**
	 * Same decision as getCurrentValue, returned as 1, 2, or 0 for the middle position and every
	 * other case.
	 */
	public static int getCurrentPosValue(Map<String, Property> propertiesmap) {

		Tag tag1;
		Tag tag2;
		Switch3PosControlProperty property = (Switch3PosControlProperty) propertiesmap.get(propertyname);

		if (property == null)
			return 0;

		tag1 = property.getTag();
		tag2 = property.getTag2();

		if (tag1 != null) {
			if (tag1.getValue() != null) {
				if (tag1.getValue().getValue() != null) {
					if (tag2 != null) {
						if (tag2.getValue() != null) {
							if (tag2.getValue().getValue() != null) {
								if ((tag1.getValue().booleanValue()) && (!tag2.getValue().booleanValue())) {
									return 1; // положение 1
								} else if ((!tag1.getValue().booleanValue()) && (tag2.getValue().booleanValue())) {
									return 2; // положение 2
								}
							}
						}
					}
				}
			}
		}

		return 0; // значение тэга по умолчанию, при всех нулях - среднее положение

	}	

	public String getTagname2() {
		return tagname2;
	}

	public void setTagname2(String tagname2) {
		this.tagname2 = tagname2;
	}

	public Tag getTag2() {
		return tag2;
	}

	public void setTag2(Tag tag2) {
		this.tag2 = tag2;
	}

	public void initialPropertyValuesNames(ObjectView currentobject) {

		super.initialPropertyValuesNames(currentobject);
		// After the inherited step, tagname2 goes through StringUtils.replacepatterntagname with
		// currentobject.
		tagname2 = StringUtils.replacepatterntagname(currentobject, tagname2);

	}

}
