// Stand-in for the Facebook SDK's GraphResponse: the SDK is not served here and Facebook's Graph
// API can't be had. The app reads the answer from the JSON object handed beside it, not from this.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
