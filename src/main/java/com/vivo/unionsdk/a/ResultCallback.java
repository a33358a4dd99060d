/*
 * Records a result code in target's 士 field and then hands data back to target through
 * access$3900.
 */
package com.vivo.unionsdk.a;

import com.vivo.unionsdk.m;

class ResultCallback implements b.b_2
{
	ResultCallback(b target)
	{
		this.target = target;
	}

	@Override
	public void 驶(int result, String data)
	{
		// maps the result code to the state kept in target.士
		switch (result)
		{
			case 0:
				target.士 = 2;
				break;

			case 1:
				target.士 = 1;
				m.驶(target.驶).驶(1);
				break;

			default:
				target.士 = 0;
				com.vivo.unionsdk.h.b.驶(target.驶, "9019", String.valueOf(result));
				break;
		}

		// This runs after every branch, so target gets data whatever code arrived.
		b.access$3900(target, data);
	}

	private b target;
}
