/*
 * Callback that MeetingAdapter rows invoke with the appointment bound at click time.
 */
package app.data.appointments;

public interface AppointmentClickListener {
    void onAppointmentClick(Appointment appointment);
}
