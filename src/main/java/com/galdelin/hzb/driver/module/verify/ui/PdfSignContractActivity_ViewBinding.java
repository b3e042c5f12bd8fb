/*
 * Binds the PDFView: the constructor looks up the required view under source and assigns it to the
 * activity's mPDFView, and unbind clears that field and target before calling the superclass. A
 * second unbind throws because target is already null.
 */
package com.galdelin.hzb.driver.module.verify.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * description: PdfSignContractActivity的view注解类
 */
public class PdfSignContractActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PdfSignContractActivity target;

    public PdfSignContractActivity_ViewBinding(PdfSignContractActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PdfSignContractActivity_ViewBinding(PdfSignContractActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPDFView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPDFView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PdfSignContractActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeat unbind fail the check above.
        this.target = null;

        target.mPDFView = null;

        super.unbind();
    }
}
