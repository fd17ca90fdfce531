/*
 * Maps an integer status code to a message string. Five codes are tested one by one up front, the
 * rest pass through nested switches grouped mostly by hundreds, and any code no branch lists
 * yields an empty string. getMessage does nothing but forward to getStatusMessage.
 */
package com.ss.android.socialbase.downloader.util;

import decoder.StringDecoder;

public class StatusMessages {
    /**
     * The five if tests come first. A matching code skips all the nested switches and lands on one
     * of the returns stacked at the end of the method. Every other code enters the switch chain,
     * and each path through that chain returns, so control never leaves it.
     */
    public static String getStatusMessage(int code) {
        if (code != 449) {
            if (code != 451) {
                if (code != 600) {
                    if (code != 509) {
                        if (code != 510) {
                            // Codes 100 to 102 are matched here. Any other code falls through each
                            // default into the next group, so lookup tries 1xx, 2xx, 3xx, 400 to
                            // 418, 421 to 426 and 5xx in that order.
                            switch (code) {
                                case 100:
                                    return StringDecoder.decode("", "");
                                case 101:
                                    return StringDecoder.decode("", "");
                                case 102:
                                    return StringDecoder.decode("", "");
                                default:
                                    // Covers 200 to 207. For example, 204 misses the 100 to 102
                                    // cases and is matched at this level.
                                    switch (code) {
                                        case 200:
                                            return StringDecoder.decode("", "");
                                        case 201:
                                            return StringDecoder.decode("", "");
                                        case 202:
                                            return StringDecoder.decode("", "");
                                        case 203:
                                            return StringDecoder.decode("", "");
                                        case 204:
                                            return StringDecoder.decode("", "");
                                        case 205:
                                            return StringDecoder.decode("", "");
                                        case 206:
                                            return StringDecoder.decode("", "");
                                        case 207:
                                            return StringDecoder.decode("", "");
                                        default:
                                            // Covers 300 to 307. A code such as 308 or 399 passes
                                            // on to the 4xx switch and, if still unmatched, on to
                                            // the empty-string default.
                                            switch (code) {
                                                case 300:
                                                    return StringDecoder.decode("", "");
                                                case 301:
                                                    return StringDecoder.decode("", "");
                                                case 302:
                                                    return StringDecoder.decode("", "");
                                                case 303:
                                                    return StringDecoder.decode("", "");
                                                case 304:
                                                    return StringDecoder.decode("", "");
                                                case 305:
                                                    return StringDecoder.decode("", "");
                                                case 306:
                                                    return StringDecoder.decode("", "");
                                                case 307:
                                                    return StringDecoder.decode("", "");
                                                default:
                                                    // Covers 400 to 418. For example, 404 clears the
                                                    // five up-front tests, misses the 1xx, 2xx and 3xx
                                                    // groups, and is matched here on the fourth level.
                                                    switch (code) {
                                                        case 400:
                                                            return StringDecoder.decode("", "");
                                                        case 401:
                                                            return StringDecoder.decode("", "");
                                                        case 402:
                                                            return StringDecoder.decode("", "");
                                                        case 403:
                                                            return StringDecoder.decode("", "");
                                                        case 404:
                                                            return StringDecoder.decode("", "");
                                                        case 405:
                                                            return StringDecoder.decode("", "");
                                                        case 406:
                                                            return StringDecoder.decode("", "");
                                                        case 407:
                                                            return StringDecoder.decode("", "");
                                                        case 408:
                                                            return StringDecoder.decode("", "");
                                                        case 409:
                                                            return StringDecoder.decode("", "");
                                                        case 410:
                                                            return StringDecoder.decode("", "");
                                                        case 411:
                                                            return StringDecoder.decode("", "");
                                                        case 412:
                                                            return StringDecoder.decode("", "");
                                                        case 413:
                                                            return StringDecoder.decode("", "");
                                                        case 414:
                                                            return StringDecoder.decode("", "");
                                                        case 415:
                                                            return StringDecoder.decode("", "");
                                                        case 416:
                                                            return StringDecoder.decode("", "");
                                                        case 417:
                                                            return StringDecoder.decode("", "");
                                                        case 418:
                                                            return StringDecoder.decode("", "");
                                                        default:
                                                            // 419 and 420 are in no case. They drop past this
                                                            // switch and the 5xx switch to the empty-string
                                                            // default. 449 and 451 never get this far, because
                                                            // the if tests above catch them.
                                                            switch (code) {
                                                                case 421:
                                                                    return StringDecoder.decode("", "");
                                                                case 422:
                                                                    return StringDecoder.decode("", "");
                                                                case 423:
                                                                    return StringDecoder.decode("", "");
                                                                case 424:
                                                                    return StringDecoder.decode("", "");
                                                                case 425:
                                                                    return StringDecoder.decode("", "");
                                                                case 426:
                                                                    return StringDecoder.decode("", "");
                                                                default:
                                                                    switch (code) {
                                                                        // Covers 500 to 507. 509 and 510 are caught by the
                                                                        // up-front tests, and 508 is listed nowhere, so it
                                                                        // ends at the default.
                                                                        case 500:
                                                                            return StringDecoder.decode("", "");
                                                                        case 501:
                                                                            return StringDecoder.decode("", "");
                                                                        case 502:
                                                                            return StringDecoder.decode("", "");
                                                                        case 503:
                                                                            return StringDecoder.decode("", "");
                                                                        case 504:
                                                                            return StringDecoder.decode("", "");
                                                                        case 505:
                                                                            return StringDecoder.decode("", "");
                                                                        case 506:
                                                                            return StringDecoder.decode("", "");
                                                                        case 507:
                                                                            return StringDecoder.decode("", "");
                                                                        default:
                                                                            // Any code not listed returns an empty string, not
                                                                            // null. Examples are 0, negatives, 103, 299, 308,
                                                                            // 427, 508, 599 and 601. So the method returns a
                                                                            // non-null String for every int.
                                                                            return "";
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                        }
                        // Reached only when the code is exactly 510.
                        return StringDecoder.decode("", "");
                    }
                    // Reached only when the code is exactly 509.
                    return StringDecoder.decode("", "");
                }
                // Reached only when the code is exactly 600.
                return StringDecoder.decode("", "");
            }
            // Reached only when the code is exactly 451.
            return StringDecoder.decode("", "");
        }
        // Reached only when the code is exactly 449, the first value tested.
        return StringDecoder.decode("", "");
    }

    /**
     * Returns the same string as getStatusMessage for every code, including the empty string for
     * unlisted ones.
     */
    public static String getMessage(int code) {
        return getStatusMessage(code);
    }
}
