/*
 * Has no fields; an empty instance is passed down to the notifications call.
 */
package com.elromex.education.modules.others.notifications.model;

public class NotificationsRequestModel {

}
