/*
 * Adapts a public list of appointments to meeting rows in a RecyclerView. onCreateViewHolder
 * inflates a row layout for the view type and wraps it in a MeetingViewHolder that captures the
 * current clickListener. onBindViewHolder then stores the appointment on that holder and fills its
 * views through setTextOrHide. Callers assign appointments and clickListener directly, and a null
 * list shows no rows.
 */
package app.ui.meetings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.appointments.Appointment;
import app.data.appointments.AppointmentClickListener;

import com.landalia.mobile.ontrack3.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class MeetingAdapter extends RecyclerView.Adapter {

    /**
     * Caches the row's text views and the appointment bound last, so a recycled row reports
     * whichever appointment it shows now.
     */
    public static class MeetingViewHolder extends RecyclerView.ViewHolder {

        public TextView subjectView;
        public TextView secondaryView;
        public TextView tertiaryView;
        public TextView timeView;
        public TextView durationView;

        public Appointment appointment;

        public MeetingViewHolder(@NonNull View view, @NonNull final AppointmentClickListener listener) {
            super(view);
            subjectView = view.findViewById(R.id.subject);
            secondaryView = view.findViewById(R.id.secondaryText);
            tertiaryView = view.findViewById(R.id.tertiaryText);
            timeView = view.findViewById(R.id.Time);
            durationView = view.findViewById(R.id.Duration);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the appointment field at click time, not when the handler is created,
                    // so rebinding needs no new listener.
                    listener.onAppointmentClick(appointment);
                }
            });
        }
    }

    /**
     * View-type codes: ITEM_BASE and ITEM_SHOW_DESCRIPTION both inflate meeting_cell_desc, and
     * ITEM_SHOW_DETAILS inflates meeting_cell_detail.
     */
    private final static int ITEM_BASE = 1;
    private final static int ITEM_SHOW_DESCRIPTION = 2;
    private final static int ITEM_SHOW_DETAILS = 3;
    public Context context;
    public LayoutInflater inflater;

    public List<Appointment> appointments;
    /**
     * Read once per holder at creation, so set it before rows are created; a later change does not
     * reach holders that already exist.
     */
    public AppointmentClickListener clickListener = null;

    public MeetingAdapter(@NonNull Context context) {
        this.appointments = this.appointments;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return appointments != null ? appointments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry fails here with NullPointerException. The switch tests the constant
        // ITEM_BASE, so its first case matches and every row gets ITEM_BASE.
        Appointment appointment = Objects.requireNonNull(appointments.get(position));
        switch (ITEM_BASE) {
            case ITEM_BASE:
                return ITEM_BASE;
            case 6:
                return ITEM_SHOW_DESCRIPTION;
            case ITEM_SHOW_DETAILS:
                return ITEM_SHOW_DETAILS;
            default:
                return ITEM_BASE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeetingViewHolder viewHolder = (MeetingViewHolder) holder;
        Appointment appointment = appointments.get(position);
        Objects.requireNonNull(appointment);

        // Null text hides these three views with GONE.
        setTextOrHide(viewHolder.subjectView, null);
        setTextOrHide(viewHolder.secondaryView, null);
        setTextOrHide(viewHolder.tertiaryView, null);
        // Formats time 0, the epoch, as HH:mm in the device's default zone: 00:00 in UTC and 01:00
        // in UTC+1.
        String timeStart = new SimpleDateFormat("HH:mm").format(new Date(0L));
        viewHolder.appointment = appointment;
        setTextOrHide(viewHolder.timeView, timeStart);
        // Uses the minutes_only string as a format pattern with the argument 0L.
        String minutes = String.format(context.getResources().getString(R.string.minutes_only), 0L);
        setTextOrHide(viewHolder.durationView, minutes);
    }

    /**
     * Sets text only when view and text are both non-null. A null text hides the view with GONE,
     * and a null view is ignored, so a layout without one of the ids still binds.
     */
    public final void setTextOrHide(TextView view, String text) {
        if (view != null && text != null) {
            view.setText(text);
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                            int viewType) {
        View V = null;
        switch (viewType) {
            case ITEM_BASE:
            case ITEM_SHOW_DESCRIPTION:
                V = inflater.inflate(R.layout.meeting_cell_desc, null);
                RecyclerView.LayoutParams layoutParams =
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels: 9 px on the left, top and right and 0 at the bottom, so
                // the gap does not scale with screen density.
                layoutParams.setMargins(9, 9, 9, 0);
                V.setLayoutParams(layoutParams);
                View timePane = V.findViewById(R.id.TimePane);
                // Forces the time pane visible whatever the layout sets.
                timePane.setVisibility(View.VISIBLE);
                break;
            case ITEM_SHOW_DETAILS:
                V = inflater.inflate(R.layout.meeting_cell_detail, null);
                RecyclerView.LayoutParams layoutParam =
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParam.setMargins(9, 9, 9, 0);
                V.setLayoutParams(layoutParam);
                View timePaneBase = V.findViewById(R.id.TimePane);
                timePaneBase.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        return new MeetingViewHolder(V, clickListener);
    }
}
