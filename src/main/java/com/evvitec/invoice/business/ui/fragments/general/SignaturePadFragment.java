/*
 * Dialog that lets the user draw a signature, saves it as an image file and reports the file path
 * to a listener. The path is tagged with whether it is the company's or the client's signature.
 * The request kind travels in the fragment arguments. onAttach picks the listener: the parent
 * fragment when the dialog is nested, otherwise the host activity. Save, cancel and clear are
 * wired in initViews, and both save and cancel close the dialog.
 */
package com.evvitec.invoice.business.ui.fragments.general;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.fragments.BasicDialogFragmentAbstract;
import com.evvitec.invoice.business.utilities.FileUtil;
import com.evvitec.invoice.business.utilities.lib.LogUtils;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class SignaturePadFragment extends BasicDialogFragmentAbstract {

    private CustomListener customListener;
    private SignaturePad mSignaturePad;
    /**
     * Read from the arguments in onCreate and handed back unchanged with the saved path, so the
     * receiver knows which signature it got.
     */
    private SignatureRequest signatureRequest;

    public enum SignatureRequest{
        COMPANY, CLIENT
    }

    public interface CustomListener{
        void onSignatureSaved(String filePath,  SignatureRequest signatureRequest);
    }

    /**
     * The system uses the no-argument constructor when it recreates the fragment, and the
     * arguments set by the other constructor are restored with it.
     */
    public SignaturePadFragment(){
    }

    public SignaturePadFragment(SignatureRequest signatureRequest){
        Bundle args = new Bundle();
        args.putSerializable("signature_request", signatureRequest);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_signature_pad);
        signatureRequest = (SignatureRequest) requireArguments().getSerializable("signature_request");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the parent fragment or the host does not implement
        // CustomListener.
        if(getParentFragment() != null){
            customListener = (CustomListener) getParentFragment();
        }else{
            customListener = (CustomListener) context;
        }

    }

    @Override
    public void initObjects() {

    }

    @Override
    public void initViews() {
        mSignaturePad = getParentView().findViewById(R.id.signature_pad);


        Button btnClear = getParentView().findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignaturePad.clear();
            }
        });

        Button btnSave = getParentView().findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                // An empty path means capturing or saving failed. In that case the listener is not
                // called, but the dialog still closes below.
                String filePath = FileUtil.captureAndSaveSignature(getContext(), signatureBitmap);
                LogUtils.Companion.debug("sig-path", filePath);

                if(!StringUtil.Companion.isEmpty(filePath)){
                    Toast.makeText(getActivity(), "Signature saved", Toast.LENGTH_SHORT).show();
                    customListener.onSignatureSaved(filePath, signatureRequest);
                }else{
                    Toast.makeText(getActivity(), "Unable to capture the signature", Toast.LENGTH_SHORT).show();
                }
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
            }
        });

        Button btnCancel = getParentView().findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void populateViews() {

    }
}
