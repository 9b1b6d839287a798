/*
 * Contract for a settings screen that sets the title of its input method settings category and the
 * title and icon of its subtype enabler, each from a resource id or a direct value.
 */
package com.lantavel.melli.inputMethod;

import android.graphics.drawable.Drawable;

public interface InputMethodSettingsInterface {
    void setInputMethodSettingsCategoryTitle(int resId);

    void setInputMethodSettingsCategoryTitle(CharSequence title);

    void setSubtypeEnablerTitle(int resId);

    void setSubtypeEnablerTitle(CharSequence title);

    void setSubtypeEnablerIcon(int resId);

    void setSubtypeEnablerIcon(Drawable icon);
}
