/*
 * Serializable appointment type whose toString reads no fields and returns one fixed string:
 * Appointment{ followed by account, activity and contact keys, each given the value 'null'.
 */
package app.data.appointments;

import java.io.Serializable;

public class Appointment implements Serializable {

    @Override
    public String toString() {
        // The first entry starts with a comma right after the brace, as in Appointment{,
        // acc_id='null', ..., con_email='null'}, and every instance prints exactly this text.
        return "Appointment{" +
                ", acc_id='null'" +
                ", act_id='null'" +
                ", act_ref_id='null'" +
                ", act_subject='null'" +
                ", act_start='null'" +
                ", act_end='null'" +
                ", act_location='null'" +
                ", act_category_code='null'" +
                ", act_priority_code='null'" +
                ", act_topic1='null'" +
                ", act_detail1='null'" +
                ", act_result1='null'" +
                ", act_topic2='null'" +
                ", act_result2='null'" +
                ", act_topic3='null'" +
                ", act_result3='null'" +
                ", act_notes='null'" +
                ", act_status_code='null'" +
                ", acc_name='null'" +
                ", acc_address='null'" +
                ", acc_phone='null'" +
                ", acc_mobile='null'" +
                ", acc_email='null'" +
                ", con_name='null'" +
                ", con_address='null'" +
                ", con_phone='null'" +
                ", con_email='null'" +
                '}';
    }
}
