/*
 * Declares the four values a SentryMode can take; the enum holds no data or behavior.
 */
package com.zenvovan.security.core.enums;

public enum SentryMode {
	ENABLED, DISABLING, DISABLED, ENABLING
}
