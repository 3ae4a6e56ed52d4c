package com.elromex.education.modules.core.dashboard.model;

/**
 * Answer type of the token update. Nothing reads it, so it has no fields.
 */
public class TokenUpdationResponseModel {

}
