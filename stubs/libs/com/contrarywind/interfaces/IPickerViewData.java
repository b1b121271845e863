// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces): the text a wheel
// row shows for an item. Java, so that Kotlin callers can read it as the property pickerViewText.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
