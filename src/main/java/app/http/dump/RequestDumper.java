package app.http.dump;

import java.util.Enumeration;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import strings.StringDecoder;

/**
 * Logging facility for HTTP requests and their associated headers, cookies, etc.
 */
public class RequestDumper {

	public static final Logger logger = Logger.getLogger(RequestDumper.class.getName());

	/**
	 * Logs the given message, a summary of the request and each of its
	 * headers.
	 * 
	 * @param id
	 *            The identifier included in the summary.
	 * @param msg
	 *            The message logged first.
	 * @param request
	 *            The HTTP request to be logged.
	 */
	public static void logRequest(long id, String msg, HttpServletRequest request) {

		logger.info(msg);
		logSummary(id, request);

		Enumeration<String> headers = request.getHeaderNames();

		if (headers != null) {
			while (headers.hasMoreElements()) {
				final String name = headers.nextElement();
				logger.info(String.format(StringDecoder.decode("", ""), name, request.getHeader(name)));
			}
		}
		logger.info(StringDecoder.decode("", ""));
	}

	/**
	 * Builds the full URL which was requested from its parts. The port is
	 * only included when it is neither 80 nor 443.
	 * <p>
	 * Useful to diagnose problems.
	 * 
	 * @param request
	 *            The HTTP request for which the URL is requested.
	 * @return the URL requested.
	 */
	public static String buildUrl(HttpServletRequest request) {

		StringBuffer requestURL;
		String scheme = request.getScheme();
		String serverName = request.getServerName();
		int port = request.getServerPort();
		String contextPath = request.getContextPath();
		String servletPath = request.getServletPath();
		String pathInfo = request.getPathInfo();
		String queryString = request.getQueryString();

		requestURL = new StringBuffer();
		requestURL.append(scheme);
		requestURL.append(StringDecoder.decode("", ""));
		requestURL.append(serverName);

		if (port != 80 && port != 443) {
			requestURL.append(StringDecoder.decode("", ""));
			requestURL.append(port);
		}

		requestURL.append(contextPath);
		requestURL.append(servletPath);

		if (pathInfo != null) {
			requestURL.append(pathInfo);
		}

		if (queryString != null) {
			requestURL.append(StringDecoder.decode("", ""));
			requestURL.append(queryString);
		}

		return requestURL.toString();
	}

	/**
	 * Appends data about the host associated with the request.
	 * 
	 * @param sb
	 *            The string builder to which to append the data.
	 * @param request
	 *            The HTTP request from which to get the data.
	 */
	public static void appendHostInfo(StringBuilder sb, HttpServletRequest request) {
		sb.append(StringDecoder.decode("", ""));
		sb.append(request.getRemoteAddr());
		sb.append("\n");

		if (!request.getRemoteAddr().equals(request.getRemoteHost())) {
			sb.append(StringDecoder.decode("", ""));
			sb.append(request.getRemoteHost());
			sb.append("\n");
		}

		sb.append(StringDecoder.decode("", ""));
		sb.append(request.getRemotePort());
		sb.append("\n");

		if (request.getRemoteUser() != null) {
			sb.append(StringDecoder.decode("", ""));
			sb.append(request.getRemoteUser());
			sb.append("\n");
		}
	}

	/**
	 * Appends the request cookies to the host information.
	 * 
	 * @param sb
	 *            The string builder to which to append the data.
	 * @param request
	 *            The HTTP request from which to get the data.
	 */
	public static void appendCookies(StringBuilder sb, HttpServletRequest request) {

		Cookie[] cookies = request.getCookies();

		if (cookies == null) {
			return;
		}

		int ncookies = cookies.length;
		if (ncookies > 0) {

			sb.append(StringDecoder.decode("", ""));

			for (int i = 0; i < ncookies; i++) {
				Cookie cookie = cookies[i];
				sb.append("    ");
				sb.append(cookie.getName());
				sb.append(StringDecoder.decode("", ""));
				sb.append(cookie.getValue());
				sb.append('\n');
			}
		}
	}

	/**
	 * Appends the request headers to the host info.
	 * 
	 * @param sb
	 *            The string builder to which to append the data.
	 * @param request
	 *            The HTTP request from which to get the data.
	 */
	public static void appendHeaders(StringBuilder sb, HttpServletRequest request) {

		Enumeration<String> headerNames = request.getHeaderNames();

		if (headerNames == null) {
			return;
		}

		if (headerNames.hasMoreElements()) {
			sb.append(StringDecoder.decode("", ""));
			while (headerNames.hasMoreElements()) {
				String name = headerNames.nextElement();
				String value = request.getHeader(name);

				sb.append("    ");
				sb.append(name);
				sb.append(StringDecoder.decode("", ""));
				sb.append(value);
				sb.append('\n');
			}
		}
	}

	/**
	 * Appends every value of each named request entry to the host info.
	 * 
	 * @param sb
	 *            The string builder to which to append the data.
	 * @param request
	 *            The HTTP request from which to get the data.
	 */
	public static void appendHeaderValues(StringBuilder sb, HttpServletRequest request) {

		Enumeration<String> headerNames = request.getParameterNames();

		if (headerNames == null) {
			return;
		}

		if (headerNames.hasMoreElements()) {
			sb.append(StringDecoder.decode("", ""));
			while (headerNames.hasMoreElements()) {
				String name = headerNames.nextElement();
				String[] value = request.getParameterValues(name);

				if (value == null) {
					continue;
				}
				for (String string : value) {
					sb.append("    ");
					sb.append(name);
					sb.append(StringDecoder.decode("", ""));
					sb.append(string);
					sb.append('\n');
				}
			}
		}
	}

	/**
	 * Appends the request line to the host info.
	 * 
	 * @param buffer
	 *            The string builder to which to append the data.
	 * @param request
	 *            The HTTP request from which to get the data.
	 */
	public static void appendRequestLine(StringBuilder buffer, HttpServletRequest request) {
		String query = request.getQueryString();
		buffer.append(StringDecoder.decode("", ""));
		buffer.append(request.getMethod());
		buffer.append(' ');

		buffer.append(request.getRequestURI());

		if (query != null) {
			buffer.append('?');
			buffer.append(query);
		}

		buffer.append(StringDecoder.decode("", ""));

		String remoteUser = request.getRequestedSessionId();

		if (remoteUser != null) {
			buffer.append(StringDecoder.decode("", ""));
		}

		if (remoteUser == null) {
			buffer.append(StringDecoder.decode("", ""));
		} else if (request.isRequestedSessionIdValid()) {
			buffer.append(remoteUser);
			buffer.append(StringDecoder.decode("", ""));

			if (request.isRequestedSessionIdFromCookie()) {
				buffer.append(StringDecoder.decode("", ""));
			} else if (request.isRequestedSessionIdFromURL()) {
				buffer.append(StringDecoder.decode("", ""));
			} else {
				buffer.append(StringDecoder.decode("", ""));
			}
		} else {
			buffer.append(StringDecoder.decode("", ""));
		}
	}

	/**
	 * Logs the specified HTTP request with the default message.
	 * 
	 * @param id
	 *            The identifier included in the summary.
	 * @param request
	 *            The HTTP Servlet request to be logged.
	 */
	public static void logRequestPlain(long id, HttpServletRequest request) {
		logRequest(id, StringDecoder.decode("", ""), request);
	}

	public static void logSummary(long id, HttpServletRequest request) {
		logger.info(describeRequest(id, request));
	}

	/**
	 * Returns a summary for the specified HTTP request, built from its
	 * method, several of its properties and the given identifier.
	 * 
	 * @param id The identifier appended to the summary.
	 * @param request The {@link HttpServletRequest} instance.
	 * @return the summary of the specified HTTP request.
	 */
	public static String describeRequest(long id, HttpServletRequest request) {

		return String.format(StringDecoder.decode("", ""), request.getMethod(), request.getRequestURL(), request.getProtocol(),
				request.getContentType(), request.getRemoteAddr(), Long.valueOf(id));
	}

	public static boolean isMarked(String s) {
		return s != null && s.contains(StringDecoder.decode("", ""));
	}

	public static boolean isFlagged(String s) {
		return s != null && (s.contains(StringDecoder.decode("", "")) || s.contains(StringDecoder.decode("", "")));
	}

	public static boolean hasFlaggedHeader(HttpServletRequest request) {
		return isFlagged(request.getHeader(StringDecoder.decode("", "")));
	}

	public static boolean eitherContains(String s1, String s2) {
		return ((s1 != null && s1.contains(StringDecoder.decode("", "")))
				|| (s2 != null && s2.contains(StringDecoder.decode("", ""))));
	}

	public static boolean anyHeaderMatches(HttpServletRequest request) {
		return (eitherContains(request.getHeader(StringDecoder.decode("", "")), request.getHeader(StringDecoder.decode("", ""))));
	}

	public static boolean isOnlyMarked(String s) {
		return ((s != null) && s.contains(StringDecoder.decode("", "")) && !isFlagged(s));
	}

	public static boolean isMarkedWithMethod(HttpServletRequest request) {
		return StringDecoder.decode("", "").equals(request.getParameter(StringDecoder.decode("", "")))
				&& hasMarkedHeader(request);
	}

	public static boolean eitherFlagged(String s1, String s2) {
		return ((s1 != null && (s1.contains(StringDecoder.decode("", "")) || s1.contains(StringDecoder.decode("", ""))))
				|| (s2 != null && s2.contains(StringDecoder.decode("", ""))));
	}

	public static boolean hasMarkedHeader(HttpServletRequest request) {
		return (eitherFlagged(request.getHeader(StringDecoder.decode("", "")), request.getHeader(StringDecoder.decode("", ""))));
	}

}
