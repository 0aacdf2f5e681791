/*
 * Defines the exception for a local instant that falls in a time zone gap, whose message shows
 * that instant formatted as yyyy-MM-dd'T'HH:mm:ss.SSS plus the zone id. message looks the
 * formatter up in the shared PatternFormat.cache. On a miss it builds one by walking the pattern
 * with PatternFormat.parseToken and turning each token's first letter into a
 * DateTimeFormatterBuilder append call. The result is cached only while the cache holds fewer than
 * 500 entries, and putIfAbsent makes concurrent builders end up with one instance.
 */
package org.joda.time;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import dateformat.PatternFormat;

public class IllegalInstantException
        extends IllegalArgumentException {
    private static final long serialVersionUID = 2858712538216L;

    public IllegalInstantException(String message) {
        super(message);
    }

    public IllegalInstantException(long instantLocal, String zoneId) {
        super(IllegalInstantException.message(instantLocal, zoneId));
    }

    /**
     * Builds the message string; the formatter is fetched or built on every call.
     */
    private static String message(long instantLocal, String zoneId) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS";
        ConcurrentHashMap<String, DateTimeFormatter> cache = PatternFormat.cache;
        DateTimeFormatter p = cache.get(pattern);
        if (p == null) {
            // Build the formatter from the pattern token by token, then cache it.
            DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
            int length = pattern.length();
            // A one-element array lets parseToken move a shared cursor; after a token it points at
            // that token's last character, so the loop resumes at position[0] + 1 and end is the
            // token's final index.
            int[] position = new int[1];
            for (int start = 0; start < length; start = position[0] + 1) {
                position[0] = start;
                String token = PatternFormat.parseToken(pattern, position);
                int end = position[0];
                int tokenLength = token.length();
                // An empty token means the pattern is used up.
                if (tokenLength == 0) {
                    break;
                }
                char c = token.charAt(0);
                switch (c) {
                    case 'G':
                        builder.appendText(DateTimeFieldType.era());
                        break;
                    case 'C':
                        builder.appendSignedDecimal(DateTimeFieldType.centuryOfEra(), tokenLength, tokenLength);
                        break;
                    case 'x':
                    case 'y':
                    case 'Y':
                        if (tokenLength == 2) {
                            // Lenient unless the next token is numeric; pivot is the current year minus 30.
                            boolean lenient = true;
                            // Peeks at the next token by moving the cursor one place ahead, then
                            // moves it back so the loop step still starts right after this token.
                            if (end + 1 < length) {
                                position[0]++;
                                lenient = !PatternFormat.isNumericToken(PatternFormat.parseToken(pattern, position));
                                position[0]--;
                            }
                            if (c != 'x') {
                                builder.appendTwoDigitYear(new DateTime().getYear() - 30, lenient);
                            } else {
                                builder.appendTwoDigitWeekyear(new DateTime().getWeekyear() - 30, lenient);
                            }
                        } else {
                            // Year tokens other than two letters take tokenLength as the minimum
                            // width, so "yyyy" prints at least 4 digits. The maximum stays 9
                            // unless the next token is numeric, in which case it is capped at the
                            // token length so adjacent numeric fields can be told apart.
                            int maxDigits = 9;
                            if (end + 1 < length) {
                                position[0]++;
                                if (PatternFormat.isNumericToken(PatternFormat.parseToken(pattern, position))) {
                                    maxDigits = tokenLength;
                                }
                                position[0]--;
                            }
                            if (c == 'Y') {
                                builder.appendDecimal(DateTimeFieldType.yearOfEra(), tokenLength, maxDigits);
                            } else if (c == 'x') {
                                builder.appendWeekyear(tokenLength, maxDigits);
                            } else {
                                builder.appendYear(tokenLength, maxDigits);
                            }
                        }
                        break;
                    case 'M':
                        // Three letters give the short month name, four or more the full name, and
                        // one or two a number, so "MM" prints a 2-digit month.
                        if (tokenLength >= 3) {
                            if (tokenLength >= 4) {
                                builder.appendText(DateTimeFieldType.monthOfYear());
                            } else {
                                builder.appendShortText(DateTimeFieldType.monthOfYear());
                            }
                        } else {
                            builder.appendDecimal(DateTimeFieldType.monthOfYear(), tokenLength, 2);
                        }
                        break;
                    case 'd':
                        builder.appendDecimal(DateTimeFieldType.dayOfMonth(), tokenLength, 2);
                        break;
                    case 'a':
                        builder.appendText(DateTimeFieldType.halfdayOfDay());
                        break;
                    case 'h':
                        builder.appendDecimal(DateTimeFieldType.clockhourOfHalfday(), tokenLength, 2);
                        break;
                    case 'H':
                        builder.appendDecimal(DateTimeFieldType.hourOfDay(), tokenLength, 2);
                        break;
                    case 'k':
                        builder.appendDecimal(DateTimeFieldType.clockhourOfDay(), tokenLength, 2);
                        break;
                    case 'K':
                        builder.appendDecimal(DateTimeFieldType.hourOfHalfday(), tokenLength, 2);
                        break;
                    case 'm':
                        builder.appendDecimal(DateTimeFieldType.minuteOfHour(), tokenLength, 2);
                        break;
                    case 's':
                        builder.appendDecimal(DateTimeFieldType.secondOfMinute(), tokenLength, 2);
                        break;
                    case 'S':
                        // Minimum and maximum both equal the token length, so "SSS" prints exactly
                        // three fraction digits, i.e. milliseconds.
                        builder.appendFractionOfSecond(tokenLength, tokenLength);
                        break;
                    case 'e':
                        builder.appendDecimal(DateTimeFieldType.dayOfWeek(), tokenLength, 1);
                        break;
                    case 'E':
                        if (tokenLength >= 4) {
                            builder.appendText(DateTimeFieldType.dayOfWeek());
                        } else {
                            builder.appendShortText(DateTimeFieldType.dayOfWeek());
                        }
                        break;
                    case 'D':
                        builder.appendDecimal(DateTimeFieldType.dayOfYear(), tokenLength, 3);
                        break;
                    case 'w':
                        builder.appendDecimal(DateTimeFieldType.weekOfWeekyear(), tokenLength, 2);
                        break;
                    case 'z':
                        if (tokenLength >= 4) {
                            builder.appendTimeZoneName();
                        } else {
                            // Passing null means no custom map of short zone names is supplied.
                            builder.appendTimeZoneShortName(null);
                        }
                        break;
                    case 'Z':
                        if (tokenLength == 1) {
                            // "Z" prints the offset without a separator, "ZZ" with one, and three
                            // or more letters print the zone id instead.
                            builder.appendTimeZoneOffset(null, "Z", false, 2, 2);
                        } else if (tokenLength == 2) {
                            builder.appendTimeZoneOffset(null, "Z", true, 2, 2);
                        } else {
                            builder.appendTimeZoneId();
                        }
                        break;
                    case '\'': {
                        // The token keeps its leading quote, which is dropped here; a
                        // one-character literal is appended as a char.
                        String literal = token.substring(1);
                        if (literal.length() == 1) {
                            builder.appendLiteral(literal.charAt(0));
                        } else {
                            builder.appendLiteral(new String(literal));
                        }
                        break;
                    }
                    default:
                        // An unsupported letter fails the whole build and nothing is cached.
                        throw new IllegalArgumentException("Illegal pattern component: " + token);
                }
            }
            p = builder.toFormatter();
            // The cap keeps the shared cache bounded; past 500 entries the formatter is still used
            // but rebuilt on every call.
            if (cache.size() < 500) {
                DateTimeFormatter existing = cache.putIfAbsent(pattern, p);
                // Another thread cached this pattern first, so its formatter is used and this one
                // is discarded.
                if (existing != null) {
                    p = existing;
                }
            }
        }
        // An Instant carries UTC ISO chronology, so the local millis are printed as wall-clock
        // fields without any zone shift.
        String str = p.print(new Instant(instantLocal));
        // A null zoneId only drops the parenthesised suffix.
        return "Illegal instant due to time zone offset transition (daylight savings time 'gap'): " + str + (zoneId != null ? " (" + zoneId + ")" : "");
    }
}
