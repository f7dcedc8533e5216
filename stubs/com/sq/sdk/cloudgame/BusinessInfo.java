// Stand-in for the cloud-play SDK's BusinessInfo: the business credentials and domains given to init.
package com.sq.sdk.cloudgame;

public class BusinessInfo {
    public String serverToken;
    public String appLicenseId;
    public String domainName;
    public String elkDomainName;
}
