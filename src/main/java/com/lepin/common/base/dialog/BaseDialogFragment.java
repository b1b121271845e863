package com.lepin.common.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog base: inflates the view binding named by VB, calls initialize() once the view exists and
 * sizes the window from the hooks that subclasses override. Written in Java so that subclasses can
 * read the binding both as {@code binding} and as {@code getBinding()}.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public abstract void initialize();

    public int gravity() {
        return Gravity.CENTER;
    }

    public int dialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int dialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public float dimAmount() {
        return 0.5f;
    }

    public int dialogAnimationRes() {
        return 0;
    }

    /** Shows the dialog under its class name. */
    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            binding = (VB) bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(dialogWidth(), dialogHeight());
        window.setGravity(gravity());
        window.setDimAmount(dimAmount());
        if (dialogAnimationRes() != 0) {
            window.setWindowAnimations(dialogAnimationRes());
        }
    }
}
