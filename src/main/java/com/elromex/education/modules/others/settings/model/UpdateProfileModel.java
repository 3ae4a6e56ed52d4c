package com.elromex.education.modules.others.settings.model;

/**
 * Answer type of the profile update. Nothing reads it, so it has no fields.
 */
public class UpdateProfileModel {

}
