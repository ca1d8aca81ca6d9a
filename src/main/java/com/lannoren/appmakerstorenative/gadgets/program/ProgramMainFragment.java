/*
 * Lists a gadget's programs and opens a details screen for one of them. onCreate reads the
 * code-protection flag from the gadget settings before onCreateView uses it to show the code-entry
 * container and before fetchProgramsList sends it with the list request. A fetched list with
 * exactly one program opens its details at once without adding to the back stack. Tapping a row,
 * or entering a code the server resolves to a program, opens details with the back stack. The
 * chosen program goes into the arguments under PROGRAM_ARG and is passed to openChildFragment
 * together with its subgadget ids.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.ProgramDetailsByCodeRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramListRequest;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.Toaster;

public class ProgramMainFragment extends BaseRealmGadgetFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Of these keys, only PROGRAM_ARG is written in this class; the others are public constants
     * for other screens sharing the same arguments.
     */
    public static final String PROGRAM_ARG = "program_arg";
    public static final String PROGRAM_STEP_ARG = "program_step_arg";
    public static final String PROGRAM_FORM_RESULT_ARG = "program_form_result_arg";
    public static final String PROGRAM_PARTICIPATION_ARG = "program_participation_arg";
    public static final String PROGRAM_PARTICIPATION_ID_ARG = "program_participation_id_arg";

    private EditText etCode;
    private Button btnSendCode;
    private ListView lvPrograms;
    private TextView tvAddCodeMessage;

    private ProgramsAdapter programsAdapter;

    /**
     * Stays false when the settings are null, so the code container is not revealed and the list
     * request is sent with protection off.
     */
    private boolean isProtectedWithCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGadgetSettings();
    }

    private void readGadgetSettings() {
        GadgetSettings settings = getGadgetSettings();
        if (settings != null) {
            isProtectedWithCode = settings.isProtectedWithCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_program, container, false);
        etCode = (EditText) view.findViewById(R.id.etCode);
        btnSendCode = (Button) view.findViewById(R.id.btnSendCode);
        lvPrograms = (ListView) view.findViewById(R.id.lvPrograms);
        tvAddCodeMessage = (TextView) view.findViewById(R.id.tvAddCodeMessage);

        btnSendCode.setOnClickListener(this);

        programsAdapter = new ProgramsAdapter(getActivity());
        lvPrograms.setAdapter(programsAdapter);
        lvPrograms.setOnItemClickListener(this);

        // Visibility is only ever set to VISIBLE here, so with protection off the container keeps
        // whatever visibility the layout gives it.
        if (isProtectedWithCode) {
            View llContainer = view.findViewById(com.fridker.apps.appWingsSupremes.R.id.llContainer);
            llContainer.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRootSubgadgets();
        setDefaultTitle();
        fetchProgramsList();
    }

    private void fetchProgramsList() {
        startProgress();

        // Progress is stopped on both outcomes; a failure shows nothing else and leaves the list
        // as it was.
        getSpiceManager().execute(new ProgramListRequest(getGadgetId(), isProtectedWithCode), new RequestListener<Program.ProgramsList>() {
            @Override
            public void onRequestFailure(Throwable throwable) {
                stopProgress(false);
            }

            @Override
            public void onRequestSuccess(Program.ProgramsList programsList) {
                stopProgress(false);

                // The single-program case passes false for the back stack, e.g. size 1 opens
                // details directly, while null, zero or two or more programs go to setListData.
                if (programsList != null && programsList.size() == 1) {
                    Program program = programsList.get(0);
                    openProgramDetailsFragment(program, false);
                } else {
                    setListData(programsList);
                }
            }
        });
    }

    private void setListData(Program.ProgramsList programsList) {
        // Null or empty shows the add-code message without calling setData, so the adapter keeps
        // any rows it already held.
        if (programsList != null && programsList.size() != 0) {
            programsAdapter.setData(programsList);
            tvAddCodeMessage.setVisibility(View.GONE);
        } else {
            tvAddCodeMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btnSendCode) {
            sendCode();
        }
    }

    private void sendCode() {
        String code = etCode.getText().toString();

        // Empty input sends no request and gives no feedback; text made only of spaces is not
        // empty and is sent as typed.
        if (!code.isEmpty()) {
            startProgress();
            KeyboardUtil.hide(etCode);
            getSpiceManager().execute(new ProgramDetailsByCodeRequest(getGadgetId(), code), new ErrorRequestListener<Program>() {
                @Override
                public void onRequestFailure(int errorCode, ErrorResponse errorResponse) {
                    stopProgress(false);

                    // A toast appears only when both the response and its error are present; other
                    // failures and onNoNetwork just stop the progress indicator.
                    if (errorResponse != null && errorResponse.error != null) {
                        Toaster.showError(getActivity(), errorResponse.error.message);
                    }
                }

                @Override
                public void onRequestSuccess(Program program) {
                    stopProgress(false);
                    openProgramDetailsFragment(program, true);
                }

                @Override
                public void onNoNetwork() {
                    stopProgress(false);
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row position is used directly as the adapter index, as no header views are added to
        // this list.
        Program program = programsAdapter.getItem(position);
        openProgramDetailsFragment(program, true);
    }

    private void openProgramDetailsFragment(Program program, boolean toBackStack) {
        // The program is put into this fragment's own arguments Bundle, and that same Bundle
        // object is given to the details fragment, so every key already in it is passed on as
        // well.
        Bundle args = getArguments();
        args.putParcelable(PROGRAM_ARG, program);
        ProgramDetailsFragment detailsFragment = new ProgramDetailsFragment();
        detailsFragment.setArguments(args);
        openChildFragment(detailsFragment, toBackStack, program.subgadgetIds);
    }
}
