// Stand-in for the AdSense for Mobile Apps ad request: it only keeps the values it is given.
package com.google.ads;

public class AdSenseSpec {

	public enum AdType { IMAGE }

	public enum AdFormat { FORMAT_300x250 }

	private final String clientId;
	private String companyName;
	private String appName;
	private String keywords;
	private String channel;
	private boolean adTestEnabled;
	private AdType adType;
	private AdFormat adFormat;

	public AdSenseSpec(String clientId) {
		this.clientId = clientId;
	}

	public AdSenseSpec setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public AdSenseSpec setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public AdSenseSpec setKeywords(String keywords) {
		this.keywords = keywords;
		return this;
	}

	public AdSenseSpec setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled) {
		this.adTestEnabled = adTestEnabled;
		return this;
	}

	public AdSenseSpec setAdType(AdType adType) {
		this.adType = adType;
		return this;
	}

	public AdSenseSpec setAdFormat(AdFormat adFormat) {
		this.adFormat = adFormat;
		return this;
	}

	@Override
	public String toString() {
		return "client=" + clientId + ", company=" + companyName + ", app=" + appName
				+ ", keywords=" + keywords + ", channel=" + channel + ", test=" + adTestEnabled
				+ ", type=" + adType + ", format=" + adFormat;
	}
}
