/*
 * Shows one program passed in the fragment arguments, then loads the program's full details and
 * the user's participation in parallel; only when both have arrived does it show the single action
 * button. Details come from one request. Participation is fetched directly by its id, or, when the
 * passed program has none, after finding the same program in the user's list to pick up its
 * participation id. Two flags record which load has finished, and checkIfLoaded hands over to
 * processParticipationData, which sets the button text and the ProgramState that decides what a
 * tap does. A tap either opens the current step's screen or asks the server to advance; the
 * returned participation is processed the same way, and the step screen opens unless the program
 * is now finished.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.AccessCode;
import com.lannoren.appmakerstorenative.data.entity.program.Contact;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.entity.program.Step;
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.ProgramDetailsRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramListRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramNextStepRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramParticipationRequest;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.fragments.OnGadgetFragmentInteractionListener;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.IntentUtils;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.CustomWebView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProgramDetailsFragment extends BaseRealmGadgetFragment implements View.OnClickListener {

    private ImageView ivIcon, ivIcon2;
    private Button btnNextStep;
    /**
     * mProgramDetails holds the fully loaded program (steps, attached gadget) from
     * fetchProgramDetails; mBundleProgram starts as the argument and may be swapped for the
     * matching entry of the user's program list.
     */
    private Program mProgramDetails, mBundleProgram;
    private Clock mClock;
    private TextView tvTitle, tvSubtitle, tvNextStepAvailable;
    private CustomWebView cstvDescription, cstvDescription2;
    private ProgressBar pbBottom;
    private RecyclerView rvContacts;
    private Participation mParticipation;
    /**
     * Assigned only in processParticipationData and read by nextStep and sendNextStepRequest to
     * choose what the button does.
     */
    private ProgramState mProgramState;
    /**
     * Both must be true before checkIfLoaded does anything; each is set by a success path of its
     * own request chain.
     */
    private boolean isProgramParticipationLoaded, isProgramDetailsLoaded;

    /**
     * Routes a tapped contact to an intent by its itemType; any type other than link, phone or
     * email is ignored.
     */
    private ContactsAdapter.OnItemClickListener onItemClickListener = new ContactsAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(Contact data) {
            String contactData = data.value;
            switch (data.itemType) {
                case "link":
                    IntentUtils.INSTANCE.openLink(getActivity(), contactData);
                    break;
                case "phone":
                    IntentUtils.INSTANCE.callPhone(getActivity(), contactData);
                    break;
                case "email":
                    IntentUtils.INSTANCE.sendEmail(getActivity(), contactData);
                    break;
            }
        }
    };
    /**
     * The handler and runnable re-run processParticipationData once a waiting period for the next
     * step has elapsed, so the button switches to the next-step state without user action.
     */
    private Handler nextStepAvailabilityHandler = new Handler();
    private Runnable nextStepAvailabilityRunnable = new Runnable() {
        @Override
        public void run() {
            processParticipationData();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Requires arguments holding a Program under "program_arg"; every later method reads
        // mBundleProgram, so a missing argument fails here or soon after.
        mBundleProgram = getArguments().getParcelable("program_arg");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gadget_program_details, container, false);
        // The clock is started in onResume and stopped in onStop.
        mClock = new Clock((TextView) view.findViewById(R.id.tvClock));
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvSubtitle = (TextView) view.findViewById(R.id.tvSubtitle);
        cstvDescription = (CustomWebView) view.findViewById(R.id.cstvDescription);
        cstvDescription2 = (CustomWebView) view.findViewById(R.id.cstvDescription2);
        btnNextStep = (Button) view.findViewById(R.id.btnNextStep);
        ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        ivIcon2 = (ImageView) view.findViewById(R.id.ivIcon2);
        tvNextStepAvailable = (TextView) view.findViewById(R.id.tvNextStepAvailableTime);
        pbBottom = (ProgressBar) view.findViewById(R.id.pbBottom);
        rvContacts = (RecyclerView) view.findViewById(R.id.rvContacts);
        btnNextStep.setOnClickListener(this);
        // Fills the header from the argument program alone, so title, description and image appear
        // before any request returns.
        setViews();
        return view;
    }

    private void setViews() {
        tvTitle.setText(mBundleProgram.title);
        // A null or empty description hides the second web view instead of loading blank content.
        if (TextUtils.isEmpty(mBundleProgram.description)) {
            cstvDescription2.setVisibility(View.GONE);
        } else {
            cstvDescription2.loadData(mBundleProgram.description);
        }
        Photo mPhoto = mBundleProgram.photo;
        if (mPhoto != null && mPhoto.getOriginal() != null) {
            Glide.with(this).load(mPhoto.getOriginal()).into(ivIcon2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset so a recreated view waits for both loads again rather than trusting flags from an
        // earlier pass.
        isProgramDetailsLoaded = isProgramParticipationLoaded = false;
        fetchProgramDetails();
        // Without a participation id the participation cannot be requested directly, so the user's
        // program list is searched for it first.
        if (mBundleProgram.participationId == null) {
            fetchUserProgramsList();
        } else {
            fetchParticipation();
        }
    }

    private void fetchProgramDetails() {
        // On failure only a toast is shown; isProgramDetailsLoaded stays false, so checkIfLoaded
        // never passes for this view.
        getSpiceManager().execute(new ProgramDetailsRequest(getGadgetId(), mBundleProgram.id, null), new ErrorRequestListener<Program>() {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                if (errorResponse != null && errorResponse.error != null) {
                    Toaster.showError(getActivity(), errorResponse.error.message);
                }
            }

            @Override
            public void onRequestSuccess(Program program) {
                mProgramDetails = program;
                isProgramDetailsLoaded = true;
                checkIfLoaded();
            }

            @Override
            public void onNoNetwork() {
                stopProgress(false);
            }
        });
    }

    private void fetchUserProgramsList() {
        pbBottom.setVisibility(View.VISIBLE);
        getSpiceManager().execute(new ProgramListRequest(getGadgetId(), true), new RequestListener<Program.ProgramsList>() {
            @Override
            public void onRequestFailure(Throwable throwable) {
                pbBottom.setVisibility(View.GONE);
            }

            @Override
            public void onRequestSuccess(Program.ProgramsList programsList) {
                // An empty or absent list means the user has no participation; marking it loaded
                // with mParticipation still null leads processParticipationData to NOT_STARTED.
                if (programsList == null || programsList.isEmpty()) {
                    isProgramParticipationLoaded = true;
                    checkIfLoaded();
                } else {
                    for (Program program : programsList) {
                        // The list entry replaces the argument program because it carries the
                        // participationId that fetchParticipation needs; return skips the fallback
                        // below.
                        if (mBundleProgram.id == program.id) {
                            mBundleProgram = program;
                            fetchParticipation();
                            return;
                        }
                    }
                    // No entry matched the program id, which is handled the same as an empty list.
                    isProgramParticipationLoaded = true;
                    checkIfLoaded();
                }
            }
        });
    }

    private void fetchParticipation() {
        pbBottom.setVisibility(View.VISIBLE);
        getSpiceManager().execute(new ProgramParticipationRequest(getActivity(), getGadgetId(), mBundleProgram.participationId),
                new RequestListener<Participation>() {
                    @Override
                    public void onRequestFailure(Throwable throwable) {
                        // Failure only hides the progress bar; the participation flag stays false,
                        // so the button is not revealed.
                        pbBottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRequestSuccess(Participation participation) {
                        mParticipation = participation;
                        isProgramParticipationLoaded = true;
                        checkIfLoaded();
                    }
                });
    }

    /**
     * Called from both success paths; whichever request finishes second passes the check. For
     * example, if details arrive first, only one flag is true and nothing happens; when
     * participation then arrives, both are true and the button is set up.
     */
    private void checkIfLoaded() {
        if (isProgramParticipationLoaded && isProgramDetailsLoaded) {
            pbBottom.setVisibility(View.GONE);
            btnNextStep.setVisibility(View.VISIBLE);
            processParticipationData();
        }
    }

    private void processParticipationData() {
        // The network callbacks and the delayed runnable can fire after the fragment is detached,
        // when getString and getActivity would no longer work.
        if (!isAdded()) {
            return;
        }
        // The subtitle, second description, icon and contacts come from the participation's access
        // code and are left untouched when there is none.
        if (mParticipation != null && mParticipation.accessCode != null) {
            AccessCode accessCode = mParticipation.accessCode;
            tvSubtitle.setText(accessCode.title);
            if (!TextUtils.isEmpty(accessCode.description)) {
                cstvDescription.loadData(accessCode.description);
            } else {
                cstvDescription.setVisibility(View.GONE);
            }
            Photo mPhoto = accessCode.photo;
            if (mPhoto != null && !TextUtils.isEmpty(mPhoto.getOriginal())) {
                Glide.with(this).load(mPhoto.getOriginal()).into(ivIcon);
            }
            // The list gets a layout manager and adapter only when there are contacts to show.
            if (accessCode.contacts != null && !accessCode.contacts.isEmpty()) {
                ContactsAdapter adapter = new ContactsAdapter(getActivity());
                rvContacts.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setData(accessCode.contacts);
                adapter.setOnItemClickListener(onItemClickListener);
                rvContacts.setAdapter(adapter);
            }
        }
        // Hidden by default on every pass; only the waiting branch below shows it again.
        tvNextStepAvailable.setVisibility(View.GONE);
        // States are checked in order: no participation or no current step means not started, then
        // finished, then in progress with no wait, then a timed wait.
        if (mParticipation == null || mParticipation.currentStep == null) {
            mProgramState = ProgramState.NOT_STARTED;
            btnNextStep.setText(R.string.program_start);
        } else if (mParticipation.stepsCount == mParticipation.stepsCompleted && mParticipation.finishedAt != null) {
            mProgramState = ProgramState.FINISHED;
            btnNextStep.setText(R.string.program_is_finished);
            showNewGadgetDialog();
        } else if (mParticipation.nextStepAvailableSinceTime == null) {
            mProgramState = ProgramState.IN_PROGRESS;
            btnNextStep.setText(mParticipation.currentStep.title);
        } else {
            // The server time is in seconds and is scaled to milliseconds to compare with
            // System.currentTimeMillis; the cast applies before the multiplication, so the product
            // is computed in long.
            long nextStepSinceTimestamp = (long) mParticipation.nextStepAvailableSinceTime * 1000;
            long currentTimestamp = System.currentTimeMillis();
            if (currentTimestamp < nextStepSinceTimestamp) {
                mProgramState = ProgramState.IN_PROGRESS;
                btnNextStep.setText(mParticipation.currentStep.title);
                // For single-step programs no date is shown and nothing is scheduled. Otherwise,
                // if the next step opens 90 seconds from now, the delay is 90000 ms, after which
                // the rerun falls into the NEXT_STEP_AVAILABLE branch.
                if (mParticipation.stepsCount > 1) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault());
                    String nextDate = sdf.format(new Date(nextStepSinceTimestamp));
                    tvNextStepAvailable.setText(String.format(getString(R.string.program_next_step_available), nextDate));
                    tvNextStepAvailable.setVisibility(View.VISIBLE);
                    nextStepAvailabilityHandler.postDelayed(nextStepAvailabilityRunnable, nextStepSinceTimestamp - currentTimestamp);
                }
            } else {
                mProgramState = ProgramState.NEXT_STEP_AVAILABLE;
                // With one step left the button reads as finishing; for example, stepsCount 5 and
                // stepsCompleted 4 gives the finish label, while 3 completed gives go to next
                // step.
                if (mParticipation.stepsCount == mParticipation.stepsCompleted + 1) {
                    btnNextStep.setText(R.string.program_finish);
                } else {
                    btnNextStep.setText(R.string.program_go_to_next_step);
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.program_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only show_steps is handled here; the superclass result is returned for every item.
        if (i == R.id.show_steps) {
            showStepsFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showStepsFragment() {
        // Requires loaded details and a participation id; otherwise selecting the item does
        // nothing.
        if (mProgramDetails != null && mBundleProgram != null && mBundleProgram.participationId != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, ProgramAllStepsFragment.newInstance(getArguments(), mBundleProgram.participationId, mProgramDetails))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnNextStep) {
            nextStep();
        }
    }

    private void nextStep() {
        // FINISHED has no case, so tapping the button of a finished program does nothing.
        switch (mProgramState) {
            case IN_PROGRESS:
                startEditStepFragment();
                break;
            case NEXT_STEP_AVAILABLE:
            case NOT_STARTED:
                sendNextStepRequest();
                break;
        }
    }

    private void startEditStepFragment() {
        // Looks up the current step among the loaded details' steps by id; if none matches, no
        // screen is opened. Needs both mParticipation and mProgramDetails to be set.
        long currentStepId = mParticipation.currentStep.id;
        for (Step step : mProgramDetails.steps) {
            if (step.id == currentStepId) {
                ProgramStepFragment newProgramStepFragment = ProgramStepFragment.newInstance(getArguments(), step, mParticipation);
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, newProgramStepFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            }
        }
    }

    private void sendNextStepRequest() {
        startProgress();
        // The server advances or starts the participation and returns its new state, which
        // replaces mParticipation.
        getSpiceManager().execute(new ProgramNextStepRequest(getActivity(), getGadgetId(), mBundleProgram, null), new ErrorRequestListener<Participation>() {
            @Override
            public void onRequestFailure(int statusCode, ErrorResponse errorResponse) {
                stopProgress(false);
                if (errorResponse != null && errorResponse.error != null) {
                    Toaster.showError(getActivity(), errorResponse.error.message);
                }
            }

            @Override
            public void onRequestSuccess(Participation participation) {
                stopProgress(false);
                mParticipation = participation;
                // Processing first is needed so mProgramState reflects the returned participation
                // before it is checked below.
                processParticipationData();
                if (mProgramState == ProgramState.FINISHED) {
                    // A finished program stays on this screen, where processParticipationData has
                    // already offered the attached-gadget dialog.
                    return;
                }
                startEditStepFragment();
            }

            @Override
            public void onNoNetwork() {
                stopProgress(false);
            }
        });
    }

    private void showNewGadgetDialog() {
        // The dialog is offered only when the program names an attached gadget to continue with.
        if (mProgramDetails != null && mProgramDetails.attachedGadgetId != null) {
            new AlertDialog.Builder(getActivity())
                    .setPositiveButton(R.string.button_continue_program, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openNewGadget();
                        }
                    })
                    .setNegativeButton(R.string.cancel_program, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setMessage(R.string.program_new_gadget_available)
                    .create()
                    .show();
        }
    }

    private void openNewGadget() {
        long gadgetId = mProgramDetails.attachedGadgetId;
        // The attached gadget is looked up by id in the local Realm; if it is not stored there,
        // continuing does nothing.
        RealmGadget attachedGadget = getRealm().where(RealmGadget.class).equalTo("id", gadgetId).findFirst();
        if (attachedGadget != null) {
            String gadgetKey = attachedGadget.getKey();
            // Switching gadgets is delegated to the host activity, and only when it implements the
            // listener.
            if (getActivity() instanceof OnGadgetFragmentInteractionListener) {
                ((OnGadgetFragmentInteractionListener) getActivity()).onNewGadgetSelected(gadgetKey, gadgetId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mClock.startClock();
    }

    @Override
    public void onStop() {
        super.onStop();
        mClock.stopClock();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending next-step rerun so it cannot fire after the fragment is destroyed.
        if (nextStepAvailabilityHandler != null) {
            nextStepAvailabilityHandler.removeCallbacks(nextStepAvailabilityRunnable);
        }
    }

    /**
     * NOT_STARTED and NEXT_STEP_AVAILABLE send a next-step request on tap, IN_PROGRESS opens the
     * current step, and FINISHED ignores taps.
     */
    private enum ProgramState {
        NOT_STARTED, IN_PROGRESS, NEXT_STEP_AVAILABLE, FINISHED
    }

}
