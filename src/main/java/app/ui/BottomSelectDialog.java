/*
 * Bottom-anchored dialog listing items in a RecyclerView above a cancel card. setItems wraps the
 * items and a selection handler in a MixedListAdapter, and it may run before or after the view
 * exists. It keeps the adapter, and onViewCreated attaches whatever is kept. The view comes from
 * inflating a layout and looking up two required children. Window placement comes from
 * setupWindow, which the superclass calls during onViewCreated. Tapping either the cancel card or
 * binding.content dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowBinding;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

import viewbinding.ViewBinder;

import app.ui2.ItemSelectionHandler;
import app.ui2.MixedListAdapter;

public final class BottomSelectDialog extends SheetDialogFragment {

    public static final int DEFAULT_FLAG;

    /**
     * Null until onCreateView has run, which is why setItems checks it.
     */
    public RowBinding binding;

    /**
     * Kept so an adapter set before the view exists can be attached in onViewCreated.
     */
    public RecyclerView.Adapter adapter;

    static {
        DEFAULT_FLAG = 0;
    }

    public BottomSelectDialog() {}

    @Override
    public final void onStart() {
        super.onStart();
        // Sets both the fragment flag and the live dialog, so the dialog can be cancelled; the
        // dialog is null when none was created.
        cancelable = true;
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(
                R.layout.popup_bottom_select_dialog, null, false);
        // id tracks the child being looked up, so the exception names whichever required view is
        // missing.
        int id = R.id.btn_cancel;
        CardView btnCancel = (CardView) ViewBinder.findChildById(R.id.btn_cancel, v);
        if (btnCancel != null) {
            id = R.id.rv_content;
            RecyclerView list = (RecyclerView) ViewBinder.findChildById(R.id.rv_content, v);
            if (list != null) {
                // onViewCreated's casts rely on this layout: the list ends up in the binding's
                // divider field and the cancel card in container.
                RowBinding b = new RowBinding(
                        (ConstraintLayout) v,
                        btnCancel,
                        list,
                        1);
                this.binding = b;
                ConstraintLayout r = b.getContent();
                Intrinsics.checkNotNullExpressionValue(r, "mView!!.root");
                return r;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final RowBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // requireContext throws IllegalStateException if the fragment is not attached.
        final RecyclerView content = (RecyclerView) binding.divider;
        requireContext();
        content.setLayoutManager(new LinearLayoutManager(requireContext()));
        final RecyclerView.Adapter adapter = this.adapter;
        // An adapter from an earlier setItems call is attached here; a later setItems call
        // attaches its own directly.
        if (adapter != null) {
            content.setAdapter(adapter);
        }

        content.addItemDecoration(new DividerDecoration());
        // Both listener tags dismiss the dialog in the same way.
        binding.content.setOnClickListener(new ClickListener(BottomSelectDialog.this, 0));
        ((CardView) binding.container).setOnClickListener(new ClickListener(BottomSelectDialog.this, 1));
    }

    @Override
    public final void setupWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT: full width, with height fitted to the content.
        window.getAttributes().width = -1;
        window.getAttributes().height = -2;
        window.setWindowAnimations(R.style.BottomSlideInoutAnimation);
    }

    /**
     * Replaces the adapter each time. Before the view exists only the field changes, and
     * onViewCreated picks it up.
     */
    public final void setItems(Collection items, ItemSelectionHandler onSelect) {
        RecyclerView.Adapter adapter = new MixedListAdapter(items, onSelect);
        this.adapter = adapter;
        final RowBinding b = this.binding;
        if (b != null) {
            RecyclerView list = (RecyclerView) b.divider;
            if (list != null) {
                list.setAdapter(adapter);
            }
        }
    }

}
