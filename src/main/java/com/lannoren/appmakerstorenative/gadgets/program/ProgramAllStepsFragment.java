/*
 * newInstance copies the caller's arguments and adds the participation id and the Program
 * parcelable. onCreateView reads the program and attaches an empty ProgramStepsAdapter.
 * onActivityCreated asks the server for the participation, then hands the adapter the program's
 * steps together with the participation's form results. Progress shows from the request until
 * either callback.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.ProgramParticipationRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;

/** Every step of a program with its state in the user's participation (not started, in progress, finished). */
public class ProgramAllStepsFragment extends BaseRealmGadgetFragment {

    private static final String PARTICIPATION_ID_ARG = "program_participation_id_arg";

    private ProgramStepsAdapter mAdapter;
    private Program mProgram;

    public static ProgramAllStepsFragment newInstance(Bundle arguments, Long participationId, Program program) {
        // The copy leaves the caller's bundle untouched while carrying its entries, such as the
        // gadget arguments, into this fragment.
        Bundle args = new Bundle(arguments);
        // putLong takes a primitive, so a null participationId throws here.
        args.putLong(PARTICIPATION_ID_ARG, participationId);
        args.putParcelable(ProgramMainFragment.PROGRAM_ARG, program);
        ProgramAllStepsFragment fragment = new ProgramAllStepsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_program_all_steps, container, false);
        // The program is read here so that it is set before the request callback uses it.
        mProgram = getArguments().getParcelable(ProgramMainFragment.PROGRAM_ARG);
        mAdapter = new ProgramStepsAdapter(getActivity());
        ((ListView) view.findViewById(R.id.lvSteps)).setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startProgress();
        getSpiceManager().execute(new ProgramParticipationRequest(getActivity(), getGadgetId(),
                getArguments().getLong(PARTICIPATION_ID_ARG)), new RequestListener<Participation>() {
            @Override
            public void onRequestFailure(Throwable throwable) {
                // A failed request only hides progress; the list stays empty.
                stopProgress(false);
            }

            @Override
            public void onRequestSuccess(Participation participation) {
                stopProgress(false);
                // The steps come from the program passed in; each step's state comes from the
                // participation's form results.
                mAdapter.setData(mProgram.steps, participation.formResults);
            }
        });
    }
}
