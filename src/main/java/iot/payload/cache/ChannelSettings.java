/*
 * Per-channel settings component exposing channel id, limit, attempt counts, a count and a
 * timestamp.
 */
package iot.payload.cache;

import app.component.Component;

public interface ChannelSettings extends Component {

  void setChannelId(String channelId);

  int getLimit();

  void setLimit(int limit);

  int getMaxAttempts();

  int getAttempts();

  int getCount();

  void setTimestamp(long timestamp);

  long getTimestamp();

  String getChannelId();
}
