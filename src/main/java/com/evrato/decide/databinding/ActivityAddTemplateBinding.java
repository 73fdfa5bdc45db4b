/*
 * Holds the add-template screen's views for a binding subclass, which implements the two setters.
 * The constructor stores three of its views under other names: btnAdd becomes btnSave and ll
 * becomes llContent, while textView2 is accepted but not kept.
 */
package com.evrato.decide.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrato.decide.db.entity.Template;
import com.evrato.decide.ui.model.AddTemplateViewModel;

/**
 * Views and variables of activity_add_template: the title field is bound to the template's title,
 * btn_add saves, ll holds one row per option.
 */
public abstract class ActivityAddTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llContent;

  @Nullable
  protected Template mTemplate;

  /**
   * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected ActivityAddTemplateBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton btnAdd, EditText etTitle, LinearLayout ll, TextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.btnSave = btnAdd;
    this.etTitle = etTitle;
    this.llContent = ll;
  }

  public abstract void setTemplate(@Nullable Template template);

  public abstract void setViewModel(@Nullable AddTemplateViewModel viewModel);
}
