/*
 * Gathers a reminder with the program context it belongs to, using three calls in order: the
 * reminder, the participation named by its calendarLinkedTo, and that participation's program.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData;
import com.lannoren.appmakerstorenative.data.entity.program.FormResult;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.entity.program.Step;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.program.ProgramStepFragment.CalendarDataWrapper;

/**
 * A program step's reminder: the reminder, the participation it is linked to and the step whose saved
 * form holds it (an alert value names the reminder by its id).
 */
public class CalendarGetDataRequest extends BaseRetrofitRequest<CalendarDataWrapper> {

    private final long gadgetId;
    private final long calendarDataId;

    public CalendarGetDataRequest(long gadgetId, long calendarDataId) {
        this.gadgetId = gadgetId;
        this.calendarDataId = calendarDataId;
    }

    @Override
    public CalendarDataWrapper loadDataFromNetwork() throws Exception {
        CalendarData calendarData = getService().calendarGetData(gadgetId, calendarDataId);
        Participation participation = getService().getProgramParticipation(gadgetId, calendarData.calendarLinkedTo);
        Program program = getService().getProgramDetails(gadgetId, participation.programId, null);
        // The participation's current step is kept when no saved form value points at the
        // reminder.
        Step step = participation.currentStep;
        for (FormResult result : participation.formResults) {
            for (FormValue value : result.values) {
                // Every form value is checked, so when several match, the last match found decides
                // the step.
                if (value.valueObject != null && value.valueObject.id == calendarDataId) {
                    for (Step programStep : program.steps) {
                        // Example: a result with stepId 5 that holds a value whose object id
                        // equals calendarDataId 40 sets step to the program's step 5. If the
                        // program has no step 5, the step is left as it was.
                        if (programStep.id == result.stepId) step = programStep;
                    }
                }
            }
        }
        return new CalendarDataWrapper(step, participation, calendarData);
    }
}
