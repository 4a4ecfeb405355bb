// Stand-in for Firebase Cloud Messaging's RemoteMessage: a received message with its notification part.
package com.google.firebase.messaging;

import androidx.annotation.Nullable;

public class RemoteMessage {
  public static class Notification {
    private final String title;
    private final String body;

    public Notification(@Nullable String title, @Nullable String body) {
      this.title = title;
      this.body = body;
    }

    @Nullable
    public String getTitle() {
      return title;
    }

    @Nullable
    public String getBody() {
      return body;
    }
  }

  private final Notification notification;

  /**
   * Takes the notification directly, unlike Firebase, whose public constructor takes a Bundle.
   */
  public RemoteMessage(@Nullable Notification notification) {
    this.notification = notification;
  }

  @Nullable
  public Notification getNotification() {
    return notification;
  }
}
